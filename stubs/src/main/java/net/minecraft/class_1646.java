// Stand-in for the host's VillagerEntity: only what the mod uses.
package net.minecraft;

public class class_1646 extends class_3988 {
}
