// Stand-in for NeoForge's ModConfig (not the real class): the config types.
package net.neoforged.fml.config;

public class ModConfig {
    /**
     * Only COMMON exists here; NeoForge's enum also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
