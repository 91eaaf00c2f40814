// Stand-in for the host's KeyBinding: only what the mod uses.
package net.minecraft;

public class class_304 {
    private final int key; // -1: a mouse button, never matches a key code
    private boolean pressed;
    public class_304(int key) { this.key = key; }
    public boolean method_1434() { return pressed; }
    public boolean method_1417(int keyCode, int scanCode) { return key >= 0 && keyCode == key; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
}
