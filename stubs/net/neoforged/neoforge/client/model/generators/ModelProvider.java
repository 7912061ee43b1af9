// Stand-in for NeoForge's ModelProvider (not the real class): models of one folder, each a parent and textures.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider implements DataProvider {
    private final String modid;
    private final String folder;
    private final PackOutput.PathProvider paths;
    private final Map<ResourceLocation, JsonObject> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder) {
        this.modid = modid;
        this.folder = folder;
        this.paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    /**
     * Empty here; NeoForge declares it abstract, so subclasses must override it.
     */
    protected void registerModels() {
    }

    /**
     * Textures are never checked to exist here, unlike NeoForge.
     */
    public ModelFile withParent(String name, String parent, String... textures) {
        ResourceLocation id = ResourceLocation.parse(name).withPrefix(folder + "/");
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent);
        JsonObject textureJson = new JsonObject();
        for (int i = 0; i < textures.length; i += 2)
            textureJson.addProperty(textures[i], textures[i + 1]);
        if (!textureJson.isEmpty())
            model.add("textures", textureJson);
        generatedModels.put(id, model);
        return new ModelFile(id);
    }

    @Override
    public void run(CachedOutput output) {
        registerModels();
        generatedModels.forEach((id, model) -> DataProvider.saveStable(output, model, paths.json(id)));
    }

    @Override
    public String getName() {
        return folder + " models: " + modid;
    }
}
