// Stand-in for Mojang's JsonOps (not the real class): marks the JSON format, the only one here.
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
