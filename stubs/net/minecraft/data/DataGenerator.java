// Stand-in for Minecraft's DataGenerator (not the real class): runs a data run's providers in order.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run)
            providers.add(provider);
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            // Providers run one at a time and synchronously here, while Minecraft's generator runs
            // them as futures.
            CachedOutput output = new CachedOutput();
            provider.run(output);
            System.out.println("[data] " + provider.getName() + ": " + output.written + " files");
        }
    }
}
