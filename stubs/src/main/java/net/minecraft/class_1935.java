// Stand-in for the host's ItemConvertible: only what the mod uses.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
