// Stand-in for the host's ClientPlayerEntity: only what the mod uses.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_1934 gameMode = class_1934.field_9215;
    public class_746(class_638 world, String name) { super(world, name); }
    @Override public boolean method_7337() { return gameMode == class_1934.field_9220; }
    @Override public boolean method_7325() { return gameMode == class_1934.field_9219; }
}
