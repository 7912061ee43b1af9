// Stand-in for Minecraft's GuiGraphics (not the real class): records each texture region a screen draws instead of drawing it.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
        blits.add(new Blit(texture, x, y, uOffset, vOffset, width, height));
    }

    public List<Blit> blits() {
        return blits;
    }

    /**
     * One drawn region: the part of the texture at (u, v) of the given size, put at (x, y).
     */
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }
}
