// Stand-in for the host's MobEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    /**
     * Goals added here are only stored and never run in this stub, while the game's selector
     * starts and ticks them every tick.
     */
    public final class_1355 field_6201 = new class_1355();
    protected int field_6194;
    private final class_1408 navigation = new class_1408();
    private final class_1333 lookControl = new class_1333(this);
    private class_1309 target;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }
    public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26867(class_5134.field_23717); }
    protected void method_5959() {}
    protected void method_5958() {}
    @Override public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && method_5805() && !method_31481()) method_5958();
    }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5971() { persistent = true; }
    protected class_3414 method_5994() { return null; }
    public int method_5970() { return 80; }
}
