// Stand-in for the host's ArrowEntity: only what the mod uses.
package net.minecraft;

public class class_1667 extends class_1665 {
}
