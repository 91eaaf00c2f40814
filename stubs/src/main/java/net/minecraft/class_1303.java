// Stand-in for the host's ExperienceOrbEntity: only what the mod uses.
package net.minecraft;

public class class_1303 extends class_1297 {
}
