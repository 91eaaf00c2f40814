// Stand-in for the host's SoundCategory: only what the mod uses.
package net.minecraft;

public enum class_3419 { field_15245, NEUTRAL }
