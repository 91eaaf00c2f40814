// Stand-in for the host's Camera: only what the mod uses.
package net.minecraft;

public class class_4184 {
    private class_243 pos;
    public class_4184(class_243 pos) { this.pos = pos; }
    public class_243 method_19326() { return pos; }
}
