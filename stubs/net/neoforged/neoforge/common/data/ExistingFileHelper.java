// Stand-in for NeoForge's ExistingFileHelper (not the real class): handed to the providers; checks no files here, since the pack's textures are not all in place.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
