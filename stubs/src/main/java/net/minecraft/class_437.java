// Stand-in for the host's Screen (not named by the mod; base of the handled screens): only what the mod uses.
package net.minecraft;

public class class_437 {
}
