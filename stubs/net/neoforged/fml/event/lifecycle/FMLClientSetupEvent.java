// Stand-in for NeoForge's FMLClientSetupEvent (not the real class): the client setup step; queued work runs at once.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // The work runs on the calling thread before this returns; NeoForge queues it to run on
        // the main thread after the event.
        return CompletableFuture.runAsync(work, Runnable::run);
    }
}
