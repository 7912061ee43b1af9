// Stand-in for Minecraft's DamageTypes (not the real class): the damage type keys the mod uses, and their data entries.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes {
    ResourceKey<DamageType> MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("magic"));

    static void bootstrap(Registry<DamageType> registry) {
        registry.register(MAGIC.location(), new DamageType("magic", 0.0F));
    }
}
