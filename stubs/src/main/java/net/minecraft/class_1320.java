// Stand-in for the host's EntityAttribute: only what the mod uses.
package net.minecraft;

public class class_1320 {
}
