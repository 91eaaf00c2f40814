// Stand-in for the host's CactusBlock: only what the mod uses.
package net.minecraft;

public class class_2266 extends class_2248 {
}
