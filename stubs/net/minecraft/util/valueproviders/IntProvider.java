// Stand-in for Minecraft's IntProvider (not the real class): an int drawn from a range (its fields go to data files).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
