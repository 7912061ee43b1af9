/*
 * Keeps the positions of built portals as saved world data in a dimension's storage under
 * "portal_data". instance returns the stored object and builds it through load when a saved tag
 * exists. save writes a count and then one entry per position, and load reads them back in the
 * same order. Adding or removing a position calls setDirty so that the storage writes the changed
 * list.
 */
package com.renrafen.burning_void.util;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class BurningData extends SavedData {

    private ArrayList<BlockPos> portalPositions = new ArrayList<>();

    public static BurningData create() {
        return new BurningData();
    }

    public static BurningData instance(DimensionDataStorage storage) {
        // When nothing is saved, the factory builds an empty instance with create; when a saved
        // tag exists, it calls load.
        return storage.computeIfAbsent(new Factory<>(BurningData::create, BurningData::load), "portal_data");
    }

    // Create and copy data from passed tag to instance
    public static BurningData load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        BurningData data = create();
        int length = tag.getInt("portals");
        for (int i = 0; i < length; i++) {
            // An entry that is missing or cannot be read as a position makes orElseThrow throw,
            // which stops the whole load.
            data.portalPositions.add(NbtUtils.readBlockPos(tag, "portal" + i).orElseThrow());
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("portals", portalPositions.size());
        for (int i = 0; i < portalPositions.size(); i++) {
            tag.put("portal" + i, NbtUtils.writeBlockPos(portalPositions.get(i)));
        }
        return tag;
    }

    public ArrayList<BlockPos> getPortalPositions() {
        return portalPositions;
    }

    public boolean addPortalPosition(BlockPos addPos) {
        // contains compares by coordinates, so a duplicate leaves the list and the dirty flag
        // unchanged and returns false.
        if (portalPositions.contains(addPos)) {
            return false;
        }
        portalPositions.add(addPos);
        setDirty();
        return true;
    }

    public void removePortalPosition(BlockPos removePos) {
        // Only the first equal entry is removed, and setDirty runs even when no entry matched.
        portalPositions.remove(removePos);
        setDirty();
    }

}
