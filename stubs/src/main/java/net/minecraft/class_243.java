// Stand-in for the host's Vec3d: only what the mod uses.
package net.minecraft;

public class class_243 {
}
