// Stand-in player (not part of the game): a player lighting portals with the burning core and travelling through them, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import net.minecraft.server.MinecraftServer;

public final class PortalPlay {
    public static void run(MinecraftServer server) {
    }
}
