// Stand-in for Minecraft's StructureTemplate (not the real class): block states read from NBT, placed turned.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StructureTemplate {
    private final Vec3i size;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    /**
     * Reads size, palette ({Name, Properties}) and blocks ({pos, state}).
     */
    StructureTemplate(CompoundTag tag) {
        ListTag sizeTag = tag.getList("size", Tag.TAG_INT);
        size = new Vec3i(sizeTag.getInt(0), sizeTag.getInt(1), sizeTag.getInt(2));
        List<BlockState> palette = new ArrayList<>();
        for (Tag entry : tag.getList("palette", Tag.TAG_COMPOUND)) {
            CompoundTag stateTag = (CompoundTag) entry;
            Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(stateTag.getString("Name")));
            BlockState state = block.defaultBlockState();
            CompoundTag properties = stateTag.getCompound("Properties");
            for (Property<?> property : block.getStateDefinition().getProperties())
                if (properties.contains(property.getName()))
                    state = withValue(state, property, properties.getString(property.getName()));
            palette.add(state);
        }
        for (Tag entry : tag.getList("blocks", Tag.TAG_COMPOUND)) {
            CompoundTag blockTag = (CompoundTag) entry;
            ListTag pos = blockTag.getList("pos", Tag.TAG_INT);
            blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), palette.get(blockTag.getInt("state")));
        }
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
        return property.getValue(value).map(v -> state.setValue(property, v)).orElse(state);
    }

    public Vec3i getSize() {
        return size;
    }

    /**
     * Sets every block at pos plus its offset, both turned: a clockwise quarter turn takes (x, z)
     * to (-z, x).
     */
    public boolean placeInWorld(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Unlike Minecraft's template, pivot and random go unused, no mirror or processors apply,
        // and each offset turns about the template origin, one clockwise quarter turn per rotation
        // ordinal.
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos offset = entry.getKey();
            for (int turn = 0; turn < settings.getRotation().ordinal(); turn++)
                offset = new BlockPos(-offset.getZ(), offset.getY(), offset.getX());
            level.setBlock(pos.offset(offset), entry.getValue().rotate(settings.getRotation()), flags);
        }
        return !blocks.isEmpty();
    }
}
