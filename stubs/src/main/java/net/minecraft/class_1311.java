// Stand-in for the host's SpawnGroup: only what the mod uses.
package net.minecraft;

public enum class_1311 { field_6302, field_17715 }
