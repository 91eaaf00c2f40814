// Stand-in for the host's ShulkerBulletEntity: only what the mod uses.
package net.minecraft;

public class class_1678 extends class_1676 {
}
