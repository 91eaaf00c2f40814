// Stand-in for the host's TypedActionResult: only what the mod uses.
package net.minecraft;

public class class_1271<T> {
}
