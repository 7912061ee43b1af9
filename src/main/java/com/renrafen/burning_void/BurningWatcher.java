/*
 * Drives delayed portal construction and the hazards of the burning void dimension from level
 * ticks. Portal requests join a static queue through addPortalPlacement. onTick is called for
 * every server level; it waits for a short delay and for the target area to load, then builds the
 * oldest request with PortalUtil and records a success in that level's BurningData. burningTick is
 * called only for the burning void level; it wears down tagged items in survival players'
 * inventories and deals periodic magic damage that void armour reduces. All state is held in
 * static fields, so every instance shares one queue, one set of counters and one server reference.
 */
package com.renrafen.burning_void;

import com.renrafen.burning_void.init.BurningItems;
import com.renrafen.burning_void.util.BurningData;
import com.renrafen.burning_void.util.BurningTags;
import com.renrafen.burning_void.util.PortalUtil;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.SharedConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;

public class BurningWatcher {
    /**
     * Set through setServer when the server is about to start; null until then.
     */
    public static MinecraftServer server;
    /**
     * Queue of pending portal builds, each holding the position, the rotation and the target
     * level; requests are appended at the end and taken from the front.
     */
    public static List<Pair<Pair<BlockPos, Rotation>, ServerLevel>> portalPlacement = new ArrayList<Pair<Pair<BlockPos, Rotation>, ServerLevel>>();
    /**
     * Counts onTick calls since the last request was queued or since the queue emptied; onTick
     * caps it at 22 and builds only once it exceeds 20.
     */
    public static int count = 0;

    /**
     * Counts burningTick calls and is never reset; its remainders by 6000 and by 20 time the item
     * wear and the damage pulses.
     */
    public static int serverCount = 0;

    /**
     * Records a built portal in the BurningData taken from the level's data storage; removePortal
     * and getPortalsFor read and change the same per-level store.
     */
    public void addPortal(ServerLevel level, BlockPos pos) {
        BurningVoid.LOGGER.debug("Attempted adding of portal at {} in {}", pos, level.dimension());
        BurningData data = BurningData.instance(level.getDataStorage());
        data.addPortalPosition(pos);
    }

    public void removePortal(ServerLevel level, BlockPos pos) {
        BurningVoid.LOGGER.debug("Attempted removal of portal at {} in {}", pos, level.dimension());
        BurningData data = BurningData.instance(level.getDataStorage());
        data.removePortalPosition(pos);
    }

    public List<BlockPos> getPortalsFor(ServerLevel level) {
        BurningVoid.LOGGER.debug("Getting portals for {}", level.dimension());
        BurningData data = BurningData.instance(level.getDataStorage());
        return data.getPortalPositions();
    }

    /**
     * Resetting count restarts the delay for the whole queue, so a new request also postpones any
     * older one still waiting.
     */
    public void addPortalPlacement(ServerLevel level, BlockPos pos, Rotation rotation) {
        portalPlacement.add(Pair.of(Pair.of(pos, rotation), level));
        BurningVoid.LOGGER.debug("Added placement");
        count = 0;
    }

    /**
     * After addPortalPlacement sets count to 0, calls 1 to 21 see count values 0 to 20 and only
     * increment it, so the 22nd call is the first that can build. The head of the queue blocks the
     * rest: while its level is not the one ticking, or its area is not loaded, no later request is
     * built.
     */
    public void onTick(Level level) {
        // Place the oldest queued portal once the delay has passed and its area is loaded in this level
        if (!portalPlacement.isEmpty() && count > 20 && portalPlacement.getFirst().getSecond().dimension() == level.dimension() && level.isAreaLoaded(portalPlacement.getFirst().getFirst().getFirst(), 2)) {

            // The request leaves the queue before building, so a request whose build throws or
            // returns false is dropped rather than retried.
            var placement = portalPlacement.removeFirst();
            BurningVoid.LOGGER.debug("Try Place portal");
            boolean portal = false;
            try{
                portal = PortalUtil.makePortal(placement.getSecond(), placement.getFirst().getFirst(), placement.getFirst().getSecond());
            }
            catch(Exception e) {
                BurningVoid.LOGGER.debug(e.getMessage());
                e.printStackTrace();
            }

            // Only a build that PortalUtil reports as successful is recorded in the target level's
            // portal list.
            if (portal) {
                BurningVoid.WATCHER.addPortal(placement.getSecond(), placement.getFirst().getFirst());
            }

            // While requests remain queued, count stays above 20, so the next request can be built
            // on the following call for its level.
            if (portalPlacement.isEmpty()) {
                count = 0;
            }
        }
        // The cap stops count from growing without bound while the queue is idle; 22 is already
        // past the threshold of 20.
        if (count < 22) {
            count++;
            BurningVoid.LOGGER.debug("count {}", count);
        }

    }

    /**
     * Every player handled in one call sees the same serverCount value, because the counter
     * advances only after the loop.
     */
    public void burningTick(ServerLevel level) {
        // Spectators and creative players take neither item wear nor damage.
        List<ServerPlayer> players = level.getPlayers((pServerPlayer) -> !pServerPlayer.isSpectator() && !pServerPlayer.isCreative());
        for(var player : players) {
            Inventory inv = player.getInventory();
            // Walks only the main inventory list; armour and offhand stacks are held in other
            // lists and are not worn down here.
            for (int i = 0; i < inv.items.size(); i++) {
                ItemStack item = inv.getItem(i);

                if(item.is(BurningTags.Items.DESTROYED_IN_BURNING_VOID) && item.isDamageableItem()) {
                    // Wear per tick is maxDamage/300/20 with its fraction carried over the ticks, so
                    // 6000 gives 1 per tick and 250 gives 1 every 24 ticks.
                    int tick = BurningWatcher.serverCount % 6000;
                    // Each term floors maxDamage*t/6000, so over one 6000-tick cycle the
                    // differences add up to exactly maxDamage. An item at full durability is
                    // therefore used up within 6000 calls, about five minutes at 20 ticks per
                    // second.
                    item.hurtAndBreak(item.getMaxDamage() * (tick + 1) / 300 / 20 - item.getMaxDamage() * tick / 300 / 20, level, player,(consumer) -> {});
                }
            }

            // Damage pulses when serverCount is a multiple of 20, including the first call, when
            // the counter is 0.
            if (BurningWatcher.serverCount % SharedConstants.TICKS_PER_SECOND == 0) {
                ItemStack head = player.getItemBySlot(EquipmentSlot.HEAD);
                ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
                ItemStack legs = player.getItemBySlot(EquipmentSlot.LEGS);
                ItemStack feet = player.getItemBySlot(EquipmentSlot.FEET);

                // Each worn void armour piece reduces the damage by one point
                float damage = 4f - (head.is(BurningItems.VOID_HELMET.get()) ? 1f : 0f) - (chest.is(BurningItems.VOID_CHESTPLATE.get()) ? 1f : 0f) - (legs.is(BurningItems.VOID_LEGGINGS.get()) ? 1f : 0f) - (feet.is(BurningItems.VOID_BOOTS.get()) ? 1f : 0f);
                Registry<DamageType> dTypeReg = player.damageSources().damageTypes;
                // Looks up the vanilla magic damage type in the registry and throws if it is
                // absent.
                Holder.Reference<DamageType> dType = dTypeReg.getHolderOrThrow(DamageTypes.MAGIC);
                // With only the helmet and boots worn, each pulse deals 4 - 1 - 1 = 2; the full
                // set brings it to 0.
                player.hurt(new DamageSource(dType), damage);
            }
        }
        // Advanced once per call, after the player loop, whether or not any player was present.
        BurningWatcher.serverCount++;
    }

    /**
     * The instance method writes the static field, so the server is reachable through
     * BurningWatcher.server from any instance.
     */
    public void setServer(MinecraftServer newServer) {
        server = newServer;
    }
}
