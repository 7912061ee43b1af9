// Stand-in for Mojang's brigadier CommandSyntaxException (not the real class): a command's error with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
