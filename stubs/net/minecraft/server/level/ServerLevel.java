// Stand-in for Minecraft's ServerLevel (not the real class): a server level with players, saved data and tick.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(server, dimension);
        this.dataStorage = new DimensionDataStorage(server.getWorldPath(dimension).resolve("data"), server.registryAccess());
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public StructureTemplateManager getStructureManager() {
        return getServer().getStructureManager();
    }

    public long getSeed() {
        return getServer().getSeed();
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) {
        return entities.stream().filter(entity -> entity instanceof ServerPlayer player && predicate.test(player)).map(ServerPlayer.class::cast).toList();
    }

    // One game tick: the level tick event, then block-entity tickers, then entities.
    public void tick() {
        // Only LevelTickEvent.Pre is posted in this stub, while in NeoForge a LevelTickEvent.Post
        // follows each level's tick.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        tickBlockEntities();
        for (Entity entity : List.copyOf(entities))
            if (entity.level() == this)
                entity.tick();
        entities.removeIf(entity -> entity.level() != this);
    }
}
