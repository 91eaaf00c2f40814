// Stand-in for the host's SoundEvent: only what the mod uses.
package net.minecraft;

public class class_3414 {
}
