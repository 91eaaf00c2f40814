// Stand-in for the host's EntityAttributes: only what the mod uses.
package net.minecraft;

public final class class_5134 {
}
