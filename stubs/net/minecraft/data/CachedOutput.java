// Stand-in for Minecraft's CachedOutput (not the real class): writes a data run's files and counts them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public class CachedOutput {
    int written;

    /**
     * Always writes; Minecraft skips files whose hash is unchanged.
     */
    public void writeIfNeeded(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
        written++;
    }
}
