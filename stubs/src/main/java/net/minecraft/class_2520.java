// Stand-in for the host's NbtElement: only what the mod uses.
package net.minecraft;

public interface class_2520 {
    class_2520 method_10707();
}
