// Stand-in for NeoForge's FMLCommonSetupEvent (not the real class): the common setup step after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/**
 * No enqueueWork here, unlike NeoForge's event, which inherits it from ParallelDispatchEvent.
 */
public class FMLCommonSetupEvent extends Event {
}
