package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.BurningVoid;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the reinforcer's background, then while it works a melting bar that fills upward and a
 * reinforcing arrow that fills to the right.
 */
public class ReinforcerScreen extends AbstractContainerScreen<ReinforcerMenu> {
    private static final ResourceLocation GUI_TEXTURE = BurningVoid.burningLocation("textures/gui/reinforcer_gui.png");

    public ReinforcerScreen(ReinforcerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        if (menu.isCrafting()) {
            // The melting bar is 14 pixels high and the arrow 24 wide, beside the texture's image.
            int melted = menu.getScaledMeltingProgress(14);
            // Drawn from its bottom: at 7 of 14 it starts 7 pixels down, at texture v 7, and is 7
            // high.
            guiGraphics.blit(GUI_TEXTURE, x + 45, y + 36 + 14 - melted, 176, 14 - melted, 14, melted);
            // The arrow lies at v 14, under the bar, and widens to the right up to 24 pixels, 17
            // high.
            guiGraphics.blit(GUI_TEXTURE, x + 79, y + 34, 176, 14, menu.getScaledReinforcingProgress(24), 17);
        }
    }
}
