// Stand-in for Minecraft's Screen (not the real class): a screen with a title (none is drawn).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
    /**
     * The title is dropped here, whereas Minecraft's Screen keeps it.
     */
    protected Screen(Component title) {
    }
}
