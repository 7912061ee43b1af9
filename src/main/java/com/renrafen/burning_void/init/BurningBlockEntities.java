/*
 * Registers the block entity types for the reinforcer and the swisher in the burning_void
 * namespace. Each type uses the entity's constructor as its factory. The holders have values only
 * after register has run on the mod event bus.
 */
package com.renrafen.burning_void.init;

import com.renrafen.burning_void.block.ReinforcerBlockEntity;
import com.renrafen.burning_void.block.SwisherBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "burning_void");

    // Each type is valid only for its own block, registered before these suppliers run.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReinforcerBlockEntity>> REINFORCER =
            BLOCK_ENTITIES.register("reinforcer", () -> BlockEntityType.Builder.of(ReinforcerBlockEntity::new,
                    BurningBlocks.REINFORCER.get()).build(null));

    /**
     * build(null) gives the type no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SwisherBlockEntity>> SWISHER =
            BLOCK_ENTITIES.register("swisher", () -> BlockEntityType.Builder.of(SwisherBlockEntity::new,
                    BurningBlocks.SWISHER.get()).build(null));

    public static void register(IEventBus eventBus) {
        // Until this runs, REINFORCER.get() and SWISHER.get() have no value, and the machine
        // blocks' tickers call them.
        BLOCK_ENTITIES.register(eventBus);
    }
}
