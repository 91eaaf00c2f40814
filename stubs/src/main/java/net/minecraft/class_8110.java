// Stand-in for the host's DamageType: only what the mod uses.
package net.minecraft;

public record class_8110(String msgId) {}
