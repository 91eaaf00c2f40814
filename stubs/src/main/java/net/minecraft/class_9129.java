// Stand-in for the host's RegistryByteBuf: only what the mod uses.
package net.minecraft;

import java.util.Arrays;

/**
 * Unlike the host's class, this holds no registry manager and wraps no Netty buffer, only a byte
 * array that doubles when full.
 */
public class class_9129 {
    private byte[] bytes = new byte[64];
    private int writerIndex, readerIndex;
    private void put(int b) {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) b;
    }
    private int take() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("Buffer has no more bytes to read");
        return bytes[readerIndex++] & 0xFF;
    }
    public class_9129 method_10804(int value) {
        while ((value & ~0x7F) != 0) { put((value & 0x7F) | 0x80); value >>>= 7; }
        put(value);
        return this;
    }
    public int method_10816() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = take();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }
    public class_9129 method_52974(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) put((int) (value >>> shift));
        return this;
    }
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | take();
        return value;
    }
    public class_9129 method_52940(double value) { return method_52974(Double.doubleToRawLongBits(value)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }
    public class_9129 method_52964(boolean value) { put(value ? 1 : 0); return this; }
    public boolean readBoolean() { return take() != 0; }
    public int readableBytes() { return writerIndex - readerIndex; }
}
