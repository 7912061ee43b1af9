// Stand-in for Minecraft's CountOnEveryLayerPlacement (not the real class): tries on each floor layer.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.*;

public record CountOnEveryLayerPlacement(IntProvider count) implements PlacementModifier {
    public static CountOnEveryLayerPlacement of(int count) {
        return new CountOnEveryLayerPlacement(ConstantInt.of(count));
    }
}
