// Stand-in for Minecraft's User (not the real class): the signed-in player's name (no account service).
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
