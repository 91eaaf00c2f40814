// Stand-in for the host's SimpleNamedScreenHandlerFactory: only what the mod uses.
package net.minecraft;

public class class_747 {
}
