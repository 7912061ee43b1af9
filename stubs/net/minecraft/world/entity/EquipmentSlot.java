// Stand-in for Minecraft's EquipmentSlot (not the real class): the hand and armor slots of an entity.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
