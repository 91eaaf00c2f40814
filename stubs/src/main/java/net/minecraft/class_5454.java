// Stand-in for the host's TeleportTarget: only what the mod uses.
package net.minecraft;

public record class_5454() {
}
