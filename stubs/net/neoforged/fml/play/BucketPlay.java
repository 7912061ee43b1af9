// Stand-in player (not part of the game): a player filling and emptying the burning buckets, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import net.minecraft.server.MinecraftServer;

public final class BucketPlay {
    public static void run(MinecraftServer server) {
    }
}
