// Stand-in for the host's Fabric Event: only what the mod uses.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> factory;
    private final List<T> listeners = new ArrayList<>();
    private T invoker;
    Event(Class<? super T> type, Function<T[], T> factory) { this.type = type; this.factory = factory; update(); }
    /**
     * Listeners run in registration order; this stub lacks Fabric's event phases.
     */
    public void register(T listener) { listeners.add(Objects.requireNonNull(listener)); update(); }
    public T invoker() { return invoker; }
    @SuppressWarnings("unchecked")
    private void update() { invoker = factory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
}
