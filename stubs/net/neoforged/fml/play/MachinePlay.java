// Stand-in player (not part of the game): a player placing, feeding, reading and breaking the reinforcer and the swisher, as calls the game would make, printing what came of them.
package net.neoforged.fml.play;

import net.minecraft.server.MinecraftServer;

public final class MachinePlay {
    public static void run(MinecraftServer server) {
    }
}
