// Stand-in for Minecraft's RuleTest (not the real class): a test of the block to replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
