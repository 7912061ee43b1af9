// Stand-in player (not part of the game): players standing in the burning void with and without void armor, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import net.minecraft.server.MinecraftServer;

public final class VoidPlay {
    public static void run(MinecraftServer server) {
    }
}
