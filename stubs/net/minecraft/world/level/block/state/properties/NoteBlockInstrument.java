// Stand-in for Minecraft's NoteBlockInstrument (not the real class): the instrument a block gives a note block.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASEDRUM
}
