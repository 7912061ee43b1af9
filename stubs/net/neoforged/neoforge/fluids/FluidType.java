// Stand-in for NeoForge's FluidType (not the real class): a fluid's type (properties not kept).
package net.neoforged.neoforge.fluids;

public class FluidType {
    public FluidType(Properties properties) {
    }

    public static final class Properties {
        public static Properties create() {
            return new Properties();
        }

        /**
         * This is ignored here, unlike in NeoForge.
         */
        public Properties lightLevel(int lightLevel) {
            return this;
        }
    }
}
