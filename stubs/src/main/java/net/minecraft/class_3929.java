// Stand-in for the host's HandledScreens: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    public interface class_3930<M extends class_1703, U extends class_437> { U create(M handler, class_1661 inventory, class_2561 title); }
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();
    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 open(class_3917<M> type, M handler, class_1661 inventory, class_2561 title) {
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
        // Throws here; the host only logs a warning and opens nothing when no screen is
        // registered.
        if (provider == null) throw new IllegalStateException("No screen registered for " + type);
        class_437 screen = provider.create(handler, inventory, title);
        class_310.method_1551().method_1507(screen);
        return screen;
    }
}
