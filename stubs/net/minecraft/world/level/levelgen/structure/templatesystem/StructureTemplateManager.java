// Stand-in for Minecraft's StructureTemplateManager (not the real class): templates read from data/<namespace>/structure/<path>.nbt on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import java.util.*;

import net.minecraft.ResourceLocationException;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

    /**
     * The template of the id, read once; empty when no such file is on the classpath. An id whose
     * path climbs out of the structure folder is refused.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) {
        if (List.of(id.getPath().split("/")).contains(".."))
            throw new ResourceLocationException("Invalid resource path: " + id);
        return templates.computeIfAbsent(id, key -> {
            String file = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
            try (InputStream stream = StructureTemplateManager.class.getClassLoader().getResourceAsStream(file)) {
                return stream == null ? Optional.empty() : Optional.of(new StructureTemplate(NbtIo.readCompressed(stream, NbtAccounter.unlimitedHeap())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
