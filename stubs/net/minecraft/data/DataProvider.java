// Stand-in for Minecraft's DataProvider (not the real class): a data run's generator, writing pretty JSON.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run(CachedOutput output);

    String getName();

    /**
     * Unlike Minecraft, keeps keys unsorted.
     */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
