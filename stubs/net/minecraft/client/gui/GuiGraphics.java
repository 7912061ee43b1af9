// Stand-in for Minecraft's GuiGraphics (not the real class): records the texture regions drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
        // Texture and position are dropped and nothing is drawn, whereas Minecraft's blit draws
        // the region.
        blits.add(new Blit(uOffset, vOffset, width, height));
    }

    public List<Blit> blits() {
        return blits;
    }

    /**
     * The part of the texture at (u, v) of the given size.
     */
    public record Blit(int u, int v, int width, int height) {
    }
}
