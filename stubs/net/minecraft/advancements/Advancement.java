// Stand-in for Minecraft's Advancement (not the real class): an advancement's id and its JSON (criteria, requirements, rewards).
package net.minecraft.advancements;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, JsonObject json) {
    public static class Builder {
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRewards.Builder rewards = new AdvancementRewards.Builder();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder recipeAdvancement() {
            return new Builder();
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        /**
         * AND needs every criterion ([[a], [b]]), OR any one of them ([[a, b]]).
         */
        public Advancement build(ResourceLocation id) {
            JsonObject json = new JsonObject();
            json.addProperty("parent", "minecraft:recipes/root");
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirements = new JsonArray();
            JsonArray any = new JsonArray();
            criteria.forEach((name, criterion) -> {
                JsonObject c = new JsonObject();
                c.addProperty("trigger", criterion.trigger());
                c.add("conditions", criterion.conditions());
                criteriaJson.add(name, c);
                any.add(name);
                if (strategy == AdvancementRequirements.Strategy.AND) {
                    requirements.add(any.deepCopy());
                    any.remove(0);
                }
            });
            if (!any.isEmpty())
                requirements.add(any);
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements);
            JsonObject rewardsJson = new JsonObject();
            JsonArray recipes = new JsonArray();
            rewards.recipes.forEach(recipe -> recipes.add(recipe.toString()));
            rewardsJson.add("recipes", recipes);
            json.add("rewards", rewardsJson);
            return new Advancement(id, json);
        }
    }
}
