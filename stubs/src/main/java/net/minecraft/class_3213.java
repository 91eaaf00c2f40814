// Stand-in for the host's ServerBossBar: only what the mod uses.
package net.minecraft;

public class class_3213 extends class_1259 {
}
