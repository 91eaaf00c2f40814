// Stand-in for the host's Box: only what the mod uses.
package net.minecraft;

public class class_238 {
}
