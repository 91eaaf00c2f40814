// Stand-in for the host's PersistentState: only what the mod uses.
package net.minecraft;

public abstract class class_18 {
    public record class_8645<T extends class_18>() {}
}
