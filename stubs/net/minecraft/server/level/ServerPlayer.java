// Stand-in for Minecraft's ServerPlayer (not the real class): a server's player with game mode and menus.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private GameType gameMode = GameType.SURVIVAL;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level);
        this.server = server;
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isSpectator() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean isCreative() {
        return gameMode == GameType.CREATIVE;
    }

    /**
     * Opens the provider's menu. In a client run the client's menu is made too, as the network
     * would: from a buffer holding the position, kept in step with the server's, shown on screen.
     */
    @Override
    public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        // A null menu fails below; Minecraft returns an empty OptionalInt for it.
        containerMenu = menu;
        if (Minecraft.getInstance() != null) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            buffer.writeBlockPos(pos);
            AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, getInventory(), buffer);
            menu.setSynchronizer((serverMenu, id, value) -> clientMenu.setData(id, value));
            menu.broadcastChanges();
            Minecraft.getInstance().screen = MenuScreens.create(clientMenu, getInventory(), menuProvider.getDisplayName());
        }
        return OptionalInt.of(menu.containerId);
    }

    // The open menu sends what changed, as the server does each tick.
    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null)
            containerMenu.broadcastChanges();
    }

    public DamageSources damageSources() {
        return new DamageSources(server.registryAccess());
    }
}
