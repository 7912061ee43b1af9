// Stand-in for Minecraft's NbtIo (not the real class): gzip NBT files with an unnamed root compound.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public final class NbtIo {
    public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
        try (var out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) {
            out.writeByte(Tag.TAG_COMPOUND);
            out.writeUTF("");
            write(tag, out);
        }
    }

    public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException {
        return readCompressed(Files.newInputStream(path), accounter);
    }

    /**
     * The accounter is ignored in this stub, while Minecraft uses it to cap the bytes read.
     */
    public static CompoundTag readCompressed(InputStream stream, NbtAccounter accounter) throws IOException {
        try (var in = new DataInputStream(new GZIPInputStream(stream))) {
            if (in.readByte() != Tag.TAG_COMPOUND)
                throw new IOException("Root tag is not a compound");
            in.readUTF();
            return (CompoundTag) read(Tag.TAG_COMPOUND, in);
        }
    }

    private static void write(Tag tag, DataOutputStream out) throws IOException {
        switch (tag) {
            case IntTag(int value) -> out.writeInt(value);
            case StringTag(String value) -> out.writeUTF(value);
            case IntArrayTag(int[] values) -> {
                out.writeInt(values.length);
                for (int value : values)
                    out.writeInt(value);
            }
            case ListTag list -> {
                out.writeByte(list.isEmpty() ? 0 : list.getFirst().getId());
                out.writeInt(list.size());
                for (Tag element : list)
                    write(element, out);
            }
            case CompoundTag compound -> {
                for (String key : compound.tags.keySet()) {
                    out.writeByte(compound.get(key).getId());
                    out.writeUTF(key);
                    write(compound.get(key), out);
                }
                out.writeByte(0);
            }
            // Only int, string, int array, list and compound are written in this stub, while
            // Minecraft's NbtIo handles every tag type.
            default -> throw new IOException("Unsupported tag type " + tag.getId());
        }
    }

    private static Tag read(int type, DataInputStream in) throws IOException {
        return switch (type) {
            case 3 -> new IntTag(in.readInt());
            case 8 -> new StringTag(in.readUTF());
            case 9 -> {
                int elementType = in.readByte();
                ListTag list = new ListTag();
                for (int n = in.readInt(); n > 0; n--)
                    list.add(read(elementType, in));
                yield list;
            }
            case 10 -> {
                CompoundTag compound = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte())
                    compound.put(in.readUTF(), read(t, in));
                yield compound;
            }
            case 11 -> {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++)
                    values[i] = in.readInt();
                yield new IntArrayTag(values);
            }
            default -> throw new IOException("Unsupported tag type " + type);
        };
    }
}
