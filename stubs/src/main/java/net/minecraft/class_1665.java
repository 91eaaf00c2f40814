// Stand-in for the host's PersistentProjectileEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public enum class_1666 {}
}
