// Stand-in for Minecraft's Advancement (not the real class): a recipe's unlocking advancement, not written out.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        /**
         * Criteria, rewards and requirements are dropped here, whereas Minecraft's builder keeps
         * them.
         */
        public Builder addCriterion(String name, Criterion<?> criterion) {
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            return this;
        }

        public Advancement build(ResourceLocation id) {
            return new Advancement();
        }
    }
}
