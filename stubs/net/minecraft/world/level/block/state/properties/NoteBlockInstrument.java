// Stand-in for Minecraft's NoteBlockInstrument (not the real class): a block's note block instrument.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASEDRUM
}
