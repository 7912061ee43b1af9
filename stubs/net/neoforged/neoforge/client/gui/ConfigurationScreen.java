// Stand-in for NeoForge's ConfigurationScreen (not the real class): the screen of a mod's configs.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    public ConfigurationScreen(ModContainer mod, Screen parent) {
        // The parent is ignored here; NeoForge's screen returns to it when closed.
        super(Component.translatable(mod.getModId() + ".configuration.title"));
    }
}
