// Stand-in for Minecraft's HitResult (not the real class): what a look or click hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type getType();

    public enum Type {
        MISS, BLOCK
    }
}
