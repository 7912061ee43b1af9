// Stand-in for Minecraft's BlockPosArgument (not the real class): only its "not loaded" error.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class BlockPosArgument {
    public static final SimpleCommandExceptionType ERROR_NOT_LOADED = new SimpleCommandExceptionType("That position is not loaded");
}
