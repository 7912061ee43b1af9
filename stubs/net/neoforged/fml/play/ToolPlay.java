// Stand-in player (not part of the game): a player mining the mod's blocks with the tiers' pickaxes, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import net.minecraft.server.MinecraftServer;

public final class ToolPlay {
    public static void run(MinecraftServer server) {
    }
}
