// Stand-in for Minecraft's StructureTemplateManager (not the real class): templates read from the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import java.util.Optional;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    /**
     * The template in data/<namespace>/structure/<path>.nbt; empty when there is none.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
        try (InputStream stream = StructureTemplateManager.class.getClassLoader().getResourceAsStream(file)) {
            return stream == null ? Optional.empty() : Optional.of(new StructureTemplate(NbtIo.readCompressed(stream, NbtAccounter.unlimitedHeap())));
        } catch (IOException e) {
            // This throws, while Minecraft logs and gives empty.
            throw new UncheckedIOException(e);
        }
    }
}
