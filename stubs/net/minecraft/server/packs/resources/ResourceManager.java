// Stand-in for Minecraft's ResourceManager (not the real class): finds data files on the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    // Every data/namespace/folder/path.extension file, by namespace:path.
    public static Map<ResourceLocation, Path> listResources(String folder, String extension) {
        Map<ResourceLocation, Path> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources("data"))) {
                try (Stream<Path> namespaces = Files.list(toPath(url.toURI()))) {
                    for (Path namespace : namespaces.toList()) {
                        Path dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir))
                            continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(file -> file.toString().endsWith(extension)).forEach(file -> {
                                String path = dir.relativize(file).toString().replace('\\', '/');
                                found.put(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - extension.length())), file);
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static Map<ResourceLocation, JsonElement> listJson(String folder) {
        Map<ResourceLocation, JsonElement> json = new TreeMap<>();
        listResources(folder, ".json").forEach((id, file) -> {
            try {
                // A malformed file makes JsonParser throw out of listJson in this stub, unlike
                // Minecraft's JSON reload listeners, which log such a file and skip it.
                json.put(id, JsonParser.parseString(Files.readString(file)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return json;
    }

    private static Path toPath(URI uri) throws IOException {
        try {
            return Path.of(uri);
        } catch (FileSystemNotFoundException e) {
            FileSystems.newFileSystem(uri, Map.of());
            return Path.of(uri);
        }
    }
}
