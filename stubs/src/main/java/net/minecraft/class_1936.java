// Stand-in for the host's WorldAccess: only what the mod uses.
package net.minecraft;

public interface class_1936 extends class_1922 {
}
