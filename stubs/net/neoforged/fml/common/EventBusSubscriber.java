// Stand-in for NeoForge's EventBusSubscriber (not the real class): marks a class whose static listeners the loader registers.
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * Unlike NeoForge's annotation, modid has no default here and there is no bus element.
     */
    String modid();

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
