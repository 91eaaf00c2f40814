// Stand-in for the host's GameOptions: only what the mod uses.
package net.minecraft;

public class class_315 {
    public final class_304 field_1904 = new class_304(-1);
    public final class_304 field_1822 = new class_304(69);
    public boolean field_1842;
}
