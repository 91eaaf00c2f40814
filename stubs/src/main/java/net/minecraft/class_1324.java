// Stand-in for the host's EntityAttributeInstance: only what the mod uses.
package net.minecraft;

public class class_1324 {
}
