// Stand-in for Minecraft's Criterion (not the real class): an advancement criterion, not written out.
package net.minecraft.advancements;

public class Criterion<T> {
}
