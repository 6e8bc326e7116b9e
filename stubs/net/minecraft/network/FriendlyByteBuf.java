// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    /**
     * Fixed 64-byte capacity; Minecraft's grows.
     */
    private final ByteBuffer writer = ByteBuffer.allocate(64);
    private final ByteBuffer reader = writer.duplicate();

    public void writeLong(long value) {
        writer.putLong(value);
    }

    public long readLong() {
        return reader.getLong();
    }
}
