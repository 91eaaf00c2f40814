// Stand-in for the host's EquipmentSlot: only what the mod uses.
package net.minecraft;

public enum class_1304 { field_6173, field_6171 }
