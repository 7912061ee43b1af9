// Stand-in for Mojang's JsonOps (not the real class): the marker for the JSON format; codecs here work on Gson trees only.
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
