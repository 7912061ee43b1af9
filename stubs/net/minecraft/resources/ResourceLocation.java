// Stand-in for Minecraft's ResourceLocation (not the real class): a namespace:path id with its checks.
package net.minecraft.resources;

import com.mojang.serialization.*;

import net.minecraft.ResourceLocationException;

public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.flatXmap(
            s -> { try { return DataResult.success(parse(s)); } catch (ResourceLocationException e) { return DataResult.error(e::getMessage); } },
            id -> DataResult.success(id.toString()));

    public ResourceLocation {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+"))
            throw new ResourceLocationException("Non [a-z0-9/._-] character in id " + namespace + ":" + path);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        // ":stone" throws in this stub, while Minecraft reads it as minecraft:stone.
        return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(id.substring(0, i), id.substring(i + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public ResourceLocation withSuffix(String suffix) {
        return new ResourceLocation(namespace, path + suffix);
    }

    public ResourceLocation withPrefix(String prefix) {
        return new ResourceLocation(namespace, prefix + path);
    }

    @Override
    public int compareTo(ResourceLocation o) {
        // Orders by the whole namespace:path text in this stub, unlike Minecraft, which compares
        // paths first and then namespaces.
        return toString().compareTo(o.toString());
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
