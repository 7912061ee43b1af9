package com.renrafen.burning_void;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.neoforged.fml.Launcher;

/**
 * Shared set-up: the mod loaded once per JVM through the launcher, client half included, and a
 * server of its own for each test.
 */
public final class TestGame {
    public static MinecraftServer startServer(Path worldFolder) {
        try {
            // A failure to load is rethrown unchecked, so callers need no throws clause.
            Launcher.loadMod("Dev");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Launcher.startServer(worldFolder);
    }

    /**
     * The position is set before the entity is added, so the player appears at (x, y, z) in that
     * level.
     */
    public static ServerPlayer join(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level.getServer(), level, "Dev");
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }
}
