// Stand-in for Minecraft's NbtIo (not the real class): reads and writes gzip NBT files with an unnamed root compound.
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
        try (InputStream in = Files.newInputStream(path)) {
            return readCompressed(in, accounter);
        }
    }

    public static CompoundTag readCompressed(InputStream stream, NbtAccounter accounter) throws IOException {
        var in = new DataInputStream(new GZIPInputStream(stream));
        if (in.readByte() != Tag.TAG_COMPOUND) {
            throw new IOException("Root tag is not a compound");
        }
        in.readUTF();
        return (CompoundTag) read(Tag.TAG_COMPOUND, in);
    }

    private static void write(Tag tag, DataOutputStream out) throws IOException {
        switch (tag) {
            case IntTag t -> out.writeInt(t.getAsInt());
            case StringTag t -> out.writeUTF(t.getAsString());
            case IntArrayTag t -> {
                out.writeInt(t.getAsIntArray().length);
                for (int v : t.getAsIntArray()) {
                    out.writeInt(v);
                }
            }
            case ListTag t -> {
                out.writeByte(t.isEmpty() ? 0 : t.get(0).getId());
                out.writeInt(t.size());
                for (Tag e : t) {
                    write(e, out);
                }
            }
            case CompoundTag t -> {
                for (String key : t.tags.keySet()) {
                    out.writeByte(t.get(key).getId());
                    out.writeUTF(key);
                    write(t.get(key), out);
                }
                out.writeByte(0);
            }
            default -> throw new IOException("Unsupported tag type " + tag.getId());
        }
    }

    private static Tag read(int type, DataInputStream in) throws IOException {
        switch (type) {
            case 3: return IntTag.valueOf(in.readInt());
            case 8: return StringTag.valueOf(in.readUTF());
            case 9:
                int elementType = in.readByte();
                ListTag list = new ListTag();
                for (int n = in.readInt(); n > 0; n--) {
                    list.add(read(elementType, in));
                }
                return list;
            case 10:
                CompoundTag compound = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) {
                    compound.put(in.readUTF(), read(t, in));
                }
                return compound;
            case 11:
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.readInt();
                }
                return new IntArrayTag(values);
            default: throw new IOException("Unsupported tag type " + type);
        }
    }
}
