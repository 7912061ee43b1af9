// Stand-in for Minecraft's ItemPredicate (not the real class): the items an inventory criterion looks for.
package net.minecraft.advancements.critereon;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(List<Item> items) {
    public static class Builder {
        private final List<Item> items = new ArrayList<>();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(ItemLike... items) {
            for (ItemLike item : items)
                this.items.add(item.asItem());
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(List.copyOf(items));
        }
    }
}
