// Stand-in for the host's PacketCodec: only what the mod uses.
package net.minecraft;

public interface class_9139<B, V> {
}
