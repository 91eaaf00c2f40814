// Stand-in for the host's ScreenHandlerType: only what the mod uses.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
