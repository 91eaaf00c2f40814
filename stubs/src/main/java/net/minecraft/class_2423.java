// Stand-in for the host's NetherPortalBlock: only what the mod uses.
package net.minecraft;

public class class_2423 extends class_2248 {
}
