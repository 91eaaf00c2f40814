// Stand-in for the host's PacketCodec: only what the mod uses.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
    /**
     * Uses Java function types, not the host's codec interfaces.
     */
    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override public V decode(B buffer) { return decoder.apply(buffer); }
            @Override public void encode(B buffer, V value) { encoder.accept(value, buffer); }
        };
    }
}
