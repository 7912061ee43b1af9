// Stand-in for Minecraft's RenderType (not the real class): a render layer by name (nothing is rendered).
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType solid() {
        return new RenderType("solid");
    }

    public static RenderType translucent() {
        return new RenderType("translucent");
    }
}
