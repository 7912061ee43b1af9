// Stand-in for Minecraft's IntProvider (not the real class): an int drawn from a range.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
    public abstract int getMinValue();

    public abstract int getMaxValue();
}
