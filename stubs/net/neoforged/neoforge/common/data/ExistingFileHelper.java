// Stand-in for NeoForge's ExistingFileHelper (not the real class): handed to providers; checks no files.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
