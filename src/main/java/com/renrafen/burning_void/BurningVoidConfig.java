package com.renrafen.burning_void;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's common config; it defines no values yet, so nothing reads from it.
 */
public class BurningVoidConfig {
    /**
     * Static, so SPEC below is built from it when the class loads.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
