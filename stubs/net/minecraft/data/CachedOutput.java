// Stand-in for Minecraft's CachedOutput (not the real class): writes a data run's files and keeps count of them (no hash cache).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class CachedOutput {
    final Set<Path> written = new LinkedHashSet<>();

    public void writeIfNeeded(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
        written.add(path);
    }
}
