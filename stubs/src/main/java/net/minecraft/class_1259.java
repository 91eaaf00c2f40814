// Stand-in for the host's BossBar: only what the mod uses.
package net.minecraft;

public class class_1259 {
    public enum class_1260 {}
    public enum class_1261 {}
}
