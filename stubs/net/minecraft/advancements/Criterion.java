// Stand-in for Minecraft's Criterion (not the real class): a trigger's id and the conditions of one advancement criterion, as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T>(String trigger, JsonObject conditions) {
}
