// Stand-in for NeoForge's BlockStateProvider (not the real class): block states with the block and item models they use.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.blockModels = new BlockModelProvider(output, modid);
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ModelFile cubeAll(Block block) {
        return blockModels.withParent(key(block).toString(), "minecraft:block/cube_all", "all", key(block).withPrefix("block/").toString());
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        state(block, "variants", new JsonObject()).add("", model(model, 0, 0));
        simpleBlockItem(block, model);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.withParent(key(block).toString(), model.getLocation().toString());
    }

    /**
     * Straight, inner and outer models facing east, turned to each facing and flipped for the top half.
     */
    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        ModelFile straight = texturedModel(block, "", "stairs", texture);
        ModelFile inner = texturedModel(block, "_inner", "inner_stairs", texture);
        ModelFile outer = texturedModel(block, "_outer", "outer_stairs", texture);
        JsonObject variants = state(block, "variants", new JsonObject());
        Direction facing = Direction.EAST;
        for (int turn = 0; turn < 360; turn += 90, facing = facing.getClockWise())
            for (Half half : Half.values())
                for (StairsShape shape : StairsShape.values()) {
                    boolean top = half == Half.TOP;
                    // NeoForge also sets uvlock on each stair variant that is turned or on the top
                    // half; this stub writes only model, x and y, so textures turn with the model.
                    int y = turn + (shape.name().endsWith("LEFT") ? 270 : 0) + (top && shape != StairsShape.STRAIGHT ? 90 : 0);
                    ModelFile model = shape == StairsShape.STRAIGHT ? straight : shape.name().startsWith("INNER") ? inner : outer;
                    variants.add("facing=" + facing.getSerializedName() + ",half=" + half.getSerializedName() + ",shape=" + shape.getSerializedName(),
                            model(model, top ? 180 : 0, y % 360));
                }
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        JsonObject variants = state(block, "variants", new JsonObject());
        variants.add("type=bottom", model(texturedModel(block, "", "slab", texture), 0, 0));
        variants.add("type=top", model(texturedModel(block, "_top", "slab_top", texture), 0, 0));
        variants.add("type=double", model(new ModelFile(doubleslab), 0, 0));
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        JsonArray multipart = state(block, "multipart", new JsonArray());
        multipart.add(part("up", "true", model(wallModel(block, "_post", texture), 0, 0)));
        Direction direction = Direction.NORTH;
        for (int turn = 0; turn < 360; turn += 90, direction = direction.getClockWise()) {
            // NeoForge marks each wall side part uvlock true; these parts carry only the model and
            // the y turn.
            multipart.add(part(direction.getSerializedName(), "low", model(wallModel(block, "_side", texture), 0, turn)));
            multipart.add(part(direction.getSerializedName(), "tall", model(wallModel(block, "_side_tall", texture), 0, turn)));
        }
    }

    @Override
    public void run(CachedOutput output) {
        registerStatesAndModels();
        states.forEach((id, json) -> DataProvider.saveStable(output, json, paths.json(id)));
        blockModels.run(output);
        itemModels.run(output);
    }

    @Override
    public String getName() {
        return "Block States";
    }

    private static ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    private ModelFile texturedModel(Block block, String suffix, String parent, ResourceLocation texture) {
        String t = texture.toString();
        return blockModels.withParent(key(block) + suffix, "minecraft:block/" + parent, "bottom", t, "top", t, "side", t);
    }

    private ModelFile wallModel(Block block, String suffix, ResourceLocation texture) {
        return blockModels.withParent(key(block) + suffix, "minecraft:block/template_wall" + suffix, "wall", texture.toString());
    }

    private <T extends JsonElement> T state(Block block, String kind, T parts) {
        JsonObject json = new JsonObject();
        json.add(kind, parts);
        states.put(key(block), json);
        return parts;
    }

    private static JsonObject model(ModelFile model, int x, int y) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0)
            json.addProperty("x", x);
        if (y != 0)
            json.addProperty("y", y);
        return json;
    }

    private static JsonObject part(String property, String value, JsonObject apply) {
        JsonObject json = new JsonObject();
        JsonObject when = new JsonObject();
        when.addProperty(property, value);
        json.add("when", when);
        json.add("apply", apply);
        return json;
    }
}
