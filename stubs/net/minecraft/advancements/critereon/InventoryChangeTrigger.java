// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): the type of a holding-items criterion.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
    }
}
