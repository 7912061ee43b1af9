// Stand-in for Minecraft's ClipContext (not the real class): which fluids a look trace stops at.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE, SOURCE_ONLY
    }
}
