// Stand-in for Minecraft's AdvancementRequirements (not the real class): how criteria combine.
package net.minecraft.advancements;

public class AdvancementRequirements {
    public enum Strategy {
        /**
         * Only OR exists here, whereas Minecraft also has AND.
         */
        OR
    }
}
