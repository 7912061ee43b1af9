// Stand-in for Minecraft's ItemPredicate (not the real class): the items an inventory criterion looks for.
package net.minecraft.advancements.critereon;

import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public static class Builder {
        public static Builder item() {
            return new Builder();
        }

        public Builder of(ItemLike... items) {
            // The items are dropped here, whereas Minecraft's builder matches them.
            return this;
        }
    }
}
