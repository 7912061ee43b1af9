// Stand-in for NeoForge's BlockStateProvider (not the real class): block state files under blockstates/, with the block and item models they use.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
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
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    /**
     * A cube_all model named after the block, with its block/ texture on every face.
     */
    public ModelFile cubeAll(Block block) {
        return blockModels.cubeAll(key(block).getPath(), key(block).withPrefix("block/"));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        states.put(key(block), variants(block, state -> model(model, 0, 0)));
        simpleBlockItem(block, model);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.withParent(key(block).toString(), model.getLocation().toString());
    }

    /**
     * Straight, inner and outer models; each state turned to its facing (the models face east),
     * flipped for the top half.
     */
    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        ModelFile[] models = models(block, texture, "stairs", "_inner", "inner_stairs", "_outer", "outer_stairs");
        states.put(key(block), variants(block, state -> {
            StairsShape shape = state.getValue(StairBlock.SHAPE);
            boolean top = state.getValue(StairBlock.HALF) == Half.TOP;
            int y = shape == StairsShape.INNER_LEFT || shape == StairsShape.OUTER_LEFT ? 270 : 0;
            for (Direction d = Direction.EAST; d != state.getValue(StairBlock.FACING); d = d.getClockWise())
                y += 90;
            y += top && shape != StairsShape.STRAIGHT ? 90 : 0;
            int model = shape == StairsShape.STRAIGHT ? 0 : shape == StairsShape.INNER_LEFT || shape == StairsShape.INNER_RIGHT ? 1 : 2;
            return model(models[model], top ? 180 : 0, y % 360);
        }));
    }

    /**
     * Bottom and top models of the texture; the double slab shows the given full block model.
     */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        ModelFile[] models = models(block, texture, "slab", "_top", "slab_top");
        states.put(key(block), variants(block, state -> switch (state.getValue(SlabBlock.TYPE)) {
            case BOTTOM -> model(models[0], 0, 0);
            case TOP -> model(models[1], 0, 0);
            case DOUBLE -> model(new ModelFile(doubleslab), 0, 0);
        }));
    }

    /**
     * A multipart state: the post when up, and a low or tall side toward each connected direction.
     */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = key(block).toString();
        JsonArray multipart = new JsonArray();
        multipart.add(part("up", "true", model(blockModels.withParent(name + "_post", "minecraft:block/template_wall_post", "wall", texture.toString()), 0, 0)));
        ModelFile side = blockModels.withParent(name + "_side", "minecraft:block/template_wall_side", "wall", texture.toString());
        ModelFile tall = blockModels.withParent(name + "_side_tall", "minecraft:block/template_wall_side_tall", "wall", texture.toString());
        List<Property<?>> sides = List.of(WallBlock.NORTH_WALL, WallBlock.EAST_WALL, WallBlock.SOUTH_WALL, WallBlock.WEST_WALL);
        for (int i = 0; i < sides.size(); i++) {
            multipart.add(part(sides.get(i).getName(), "low", model(side, 0, i * 90)));
            multipart.add(part(sides.get(i).getName(), "tall", model(tall, 0, i * 90)));
        }
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        states.put(key(block), json);
    }

    @Override
    public void run(CachedOutput output) {
        registerStatesAndModels();
        states.forEach((id, json) -> DataProvider.saveStable(output, json, paths.json(id)));
        blockModels.save(output);
        itemModels.save(output);
    }

    @Override
    public String getName() {
        return "Block States";
    }

    private static ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    /**
     * The block's model of the first parent, then a model of each suffix and parent pair, all
     * with the texture on every face.
     */
    private ModelFile[] models(Block block, ResourceLocation texture, String parent, String... more) {
        String t = texture.toString();
        ModelFile[] models = new ModelFile[1 + more.length / 2];
        for (int i = 0; i < models.length; i++)
            models[i] = blockModels.withParent(key(block) + (i == 0 ? "" : more[2 * i - 2]), "minecraft:block/" + (i == 0 ? parent : more[2 * i - 1]),
                    "bottom", t, "top", t, "side", t);
        return models;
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

    /**
     * {"variants": {"a=x,b=y": model, ...}} over every combination of the block's property values.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonObject variants(Block block, Function<BlockState, JsonObject> models) {
        List<BlockState> states = List.of(block.defaultBlockState());
        for (Property property : block.getStateDefinition().getProperties()) {
            List<BlockState> expanded = new ArrayList<>();
            for (BlockState state : states)
                for (Object value : property.getPossibleValues())
                    expanded.add(state.setValue(property, (Comparable) value));
            states = expanded;
        }
        JsonObject variants = new JsonObject();
        for (BlockState state : states) {
            List<String> key = new ArrayList<>();
            state.getValues().forEach((property, value) -> key.add(property.getName() + "=" + ((Property) property).getName(value)));
            variants.add(String.join(",", key), models.apply(state));
        }
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
