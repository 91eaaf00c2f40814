// Stand-in for the host's Fabric PayloadTypeRegistry: only what the mod uses.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new HashMap<>();
    public static PayloadTypeRegistry playC2S() { return C2S; }
    public static PayloadTypeRegistry playS2C() { return S2C; }
    /**
     * Registering the same id again replaces the codec and returns nothing; Fabric throws on a
     * duplicate and returns the registered type.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) { codecs.put(id, codec); }
    // Encodes into a fresh buffer and decodes it back, as the two ends of a connection would.
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transfer(T payload) {
        class_9139<? super class_9129, T> codec = (class_9139<? super class_9129, T>) codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered for this direction: " + payload.method_56479().id());
        class_9129 buffer = new class_9129();
        codec.encode(buffer, payload);
        T decoded = codec.decode(buffer);
        if (buffer.readableBytes() != 0) throw new IllegalStateException("Payload " + payload.method_56479().id() + " left " + buffer.readableBytes() + " bytes unread");
        return decoded;
    }
}
