package com.renrafen.burning_void.gui;

import com.renrafen.burning_void.BurningVoid;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the swisher's background, then while it works an arrow filling to the right, one filling to
 * the left and a swish bar filling upward, and an icon for the input it swishes: lava or copper.
 */
public class SwisherScreen extends AbstractContainerScreen<SwisherMenu> {
    private static final ResourceLocation GUI_TEXTURE = BurningVoid.burningLocation("textures/gui/swisher_gui.png");

    public SwisherScreen(SwisherMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        if (menu.isCrafting()) {
            // The right arrow is 8 high at u 176, v 0 and widens up to 24 pixels.
            guiGraphics.blit(GUI_TEXTURE, x + 68, y + 30, 176, 0, menu.getScaledRightProgress(24), 8);
            // The left arrow grows from its right end toward the input.
            int left = menu.getScaledLeftProgress(24);
            // e.g. 10 of 24 is drawn from x + 82 using texture u 190..199.
            guiGraphics.blit(GUI_TEXTURE, x + 92 - left, y + 52, 200 - left, 8, left, 8);
            int swishes = menu.getScaledSwishCount(52);
            // The 52-high bar rises from y + 69: e.g. 26 starts at y + 43 and texture v 42.
            guiGraphics.blit(GUI_TEXTURE, x + 152, y + 17 + 52 - swishes, 200, 16 + 52 - swishes, 8, swishes);
        }

        // Icons sit below the arrows in the texture: lava at v 16, copper at v 32.
        if (menu.getInput() != 0)
            guiGraphics.blit(GUI_TEXTURE, x + 20, y + 35, 176, menu.getInput() * 16, 16, 16);
    }
}
