// Stand-in for NeoForge's ModConfigSpec (not the real class): a config's specification (the mod defines no values).
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
