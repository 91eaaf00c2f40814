// Stand-in for the host's TrackedDataHandler: only what the mod uses.
package net.minecraft;

public final class class_2941<T> {
    final Class<T> valueType;
    class_2941(Class<T> valueType) { this.valueType = valueType; }
}
