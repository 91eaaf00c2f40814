// Stand-in for the host's Text: only what the mod uses.
package net.minecraft;

public class class_2561 {
}
