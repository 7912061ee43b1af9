/*
 * Registers the reinforcer and swisher menu types in the burning_void namespace. register must run
 * on the mod event bus before any machine menu is built, because the menu constructors call
 * REINFORCER_MENU.get() and SWISHER_MENU.get().
 */
package com.renrafen.burning_void.init;

import com.renrafen.burning_void.gui.ReinforcerMenu;
import com.renrafen.burning_void.gui.SwisherMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BurningMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "burning_void");

    // The client builds these menus with the constructors reading the block position sent.
    public static final DeferredHolder<MenuType<?>, MenuType<ReinforcerMenu>> REINFORCER_MENU =
            MENUS.register("reinforcer_menu", () -> IMenuTypeExtension.create(ReinforcerMenu::new));

    /**
     * IMenuTypeExtension.create gives the client factory a RegistryFriendlyByteBuf, which matches
     * the three-argument SwisherMenu constructor.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<SwisherMenu>> SWISHER_MENU =
            MENUS.register("swisher_menu", () -> IMenuTypeExtension.create(SwisherMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
