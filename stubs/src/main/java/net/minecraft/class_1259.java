// Stand-in for the host's BossBar: only what the mod uses.
package net.minecraft;

public class class_1259 {
    public enum class_1260 { field_5785 }
    public enum class_1261 { field_5791 }
    private class_2561 name;
    private float percent = 1.0F;
    final class_1260 color;
    final class_1261 style;
    public class_1259(class_2561 name, class_1260 color, class_1261 style) { this.name = name; this.color = color; this.style = style; }
    public class_2561 name() { return name; }
    public float percent() { return percent; }
    public void method_5413(class_2561 name) { this.name = name; }
    public void method_5408(float percent) { this.percent = percent; }
}
