// Stand-in for the host's TextRenderer: only what the mod uses.
package net.minecraft;

public class class_327 {
    // Every character is 6 px wide.
    public int method_1727(String text) { return text.length() * 6; }
    public String method_27523(String text, int width) { return text.substring(0, Math.min(text.length(), Math.max(0, width) / 6)); }
}
