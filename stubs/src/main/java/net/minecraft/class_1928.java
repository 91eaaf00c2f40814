// Stand-in for the host's GameRules: only what the mod uses.
package net.minecraft;

public class class_1928 {
}
