// Stand-in for Minecraft's ResourceLocationException (not the real class): the error of a bad id.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
