// Stand-in for Minecraft's Ingredient (not the real class): the items or item tags a slot accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items, List<TagKey<Item>> tags) implements Predicate<ItemStack> {
    // {"item": id}, {"tag": id} or a list of those; an empty one is refused.
    public static final Codec<Ingredient> CODEC_NONEMPTY = Codec.of(json -> {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject object = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            if (object.has("item")) {
                DataResult<Item> item = ItemStack.ITEM_CODEC.parse(JsonOps.INSTANCE, object.get("item"));
                if (item.isError())
                    return DataResult.error(item.error()::orElseThrow);
                items.add(item.getOrThrow());
            } else if (object.has("tag")) {
                tags.add(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
            } else {
                return DataResult.error(() -> "Not an item or tag: " + value);
            }
        }
        return items.isEmpty() && tags.isEmpty() ? DataResult.error(() -> "Item array cannot be empty, at least one item must be defined") : DataResult.success(new Ingredient(items, tags));
    }, ingredient -> {
        JsonArray values = new JsonArray();
        ingredient.items.forEach(item -> values.add(value("item", BuiltInRegistries.ITEM.getKey(item))));
        ingredient.tags.forEach(tag -> values.add(value("tag", tag.location())));
        return DataResult.success(values.size() == 1 ? values.get(0) : values);
    });
    // The matching items, as their ids.
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
        // Sends each stack as its item id alone, dropping count and components, unlike Minecraft,
        // which sends whole stacks.
        ItemStack[] stacks = ingredient.getItems();
        buffer.writeInt(stacks.length);
        for (ItemStack stack : stacks)
            buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
    }, buffer -> {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--)
            items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())));
        return new Ingredient(items, List.of());
    });

    private static JsonObject value(String key, ResourceLocation id) {
        JsonObject object = new JsonObject();
        object.addProperty(key, id.toString());
        return object;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), List.of());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    // The items listed, then those of the tags as bound now.
    public ItemStack[] getItems() {
        List<ItemStack> stacks = new ArrayList<>();
        items.forEach(item -> stacks.add(new ItemStack(item)));
        tags.forEach(tag -> BuiltInRegistries.ITEM.getTag(tag).ifPresent(values -> values.forEach(item -> stacks.add(new ItemStack(item)))));
        return stacks.toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An ingredient with no items or tags matches nothing here, unlike Minecraft, where it
        // matches an empty stack.
        return stack != null && !stack.isEmpty() && (items.contains(stack.getItem()) || tags.stream().anyMatch(stack::is));
    }
}
