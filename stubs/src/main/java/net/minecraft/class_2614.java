// Stand-in for the host's HopperBlockEntity: only what the mod uses.
package net.minecraft;

public class class_2614 extends class_2586 implements class_2615 {
    private final class_2371<class_1799> field_12024 = class_2371.method_10213(5, class_1799.field_8037);
    private int field_12022 = -1;
    public class_2614(class_2338 pos, class_2680 state) { super(class_2591.field_11888, pos, state); }
    @Override public int method_5439() { return field_12024.size(); }
    @Override public boolean method_5442() { return field_12024.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return field_12024.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(field_12024, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(field_12024, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { field_12024.set(slot, stack); stack.method_58408(method_58350(stack)); }
    @Override public boolean method_5443(class_1657 player) { return field_11863 != null && field_11863.method_8321(field_11867) == this && player.method_5707(field_11867.method_46558()) <= 64; }
    @Override public void method_5448() { field_12024.clear(); }
    @Override public double method_11266() { return field_11867.method_10263() + 0.5; }
    @Override public double method_11264() { return field_11867.method_10264() + 0.5; }
    @Override public double method_11265() { return field_11867.method_10260() + 0.5; }
    @Override public boolean method_57081() { return true; }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { class_1262.method_5426(nbt, field_12024, registries); nbt.method_10569("TransferCooldown", field_12022); }
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { field_12024.clear(); class_1262.method_5429(nbt, field_12024, registries); field_12022 = nbt.method_10550("TransferCooldown"); }

    // Every 8 ticks after a move: push one item to the inventory it faces, then pull one from above.
    public static void method_31692(class_1937 world, class_2338 pos, class_2680 state, class_2614 hopper) {
        if (--hopper.field_12022 > 0 || world.method_49803(pos)) return;
        hopper.field_12022 = 0;
        class_2350 facing = state.method_11654(class_2377.field_11129);
        boolean moved = false;
        class_1263 target = method_11250(world, pos.method_10093(facing));
        for (int i = 0; target != null && i < hopper.method_5439() && !moved; i++) {
            class_1799 stack = hopper.method_5438(i);
            if (!stack.method_7960() && method_11260(hopper, target, stack.method_46651(1), facing.method_10153()).method_7960()) { stack.method_7934(1); target.method_5431(); moved = true; }
        }
        moved |= method_11241(world, hopper);
        if (moved) { hopper.field_12022 = 8; hopper.method_5431(); }
    }
    /**
     * Only finds block entities, while the host's hopper also finds block-provided inventories and
     * inventory entities such as chest minecarts at the position.
     */
    public static class_1263 method_11250(class_1937 world, class_2338 pos) { return world.method_8321(pos) instanceof class_1263 inventory ? inventory : null; }
    /**
     * The from argument is ignored here; the host's transfer uses it, when an empty target hopper
     * receives items, to set that hopper's cooldown to 8 or 7.
     */
    public static class_1799 method_11260(class_1263 from, class_1263 to, class_1799 stack, class_2350 side) {
        if (to instanceof class_1278 sided && side != null) for (int slot : sided.method_5494(side)) { if (stack.method_7960()) break; stack = insert(to, stack, slot, side); }
        else for (int slot = 0; slot < to.method_5439() && !stack.method_7960(); slot++) stack = insert(to, stack, slot, side);
        return stack;
    }
    private static class_1799 insert(class_1263 to, class_1799 stack, int slot, class_2350 side) {
        if (!to.method_5437(slot, stack) || to instanceof class_1278 sided && !sided.method_5492(slot, stack, side)) return stack;
        class_1799 present = to.method_5438(slot);
        int moved;
        if (present.method_7960()) { moved = stack.method_7947(); to.method_5447(slot, stack); stack = class_1799.field_8037; }
        else if (class_1799.method_31577(present, stack)) { moved = Math.min(stack.method_7947(), stack.method_7914() - present.method_7947()); if (moved > 0) { stack.method_7934(moved); present.method_7933(moved); } }
        else moved = 0;
        if (moved > 0) to.method_5431();
        return stack;
    }
    public static boolean method_11241(class_1937 world, class_2615 hopper) {
        class_2338 above = new class_2338((int) Math.floor(hopper.method_11266()), (int) Math.floor(hopper.method_11264()) + 1, (int) Math.floor(hopper.method_11265()));
        class_1263 source = method_11250(world, above);
        if (source != null) {
            for (int slot : source instanceof class_1278 sided ? sided.method_5494(class_2350.field_11033) : java.util.stream.IntStream.range(0, source.method_5439()).toArray()) {
                class_1799 stack = source.method_5438(slot);
                if (stack.method_7960() || !source.method_49104(hopper, slot, stack) || source instanceof class_1278 sided && !sided.method_5493(slot, stack, class_2350.field_11033)) continue;
                if (method_11260(source, hopper, stack.method_46651(1), null).method_7960()) { source.method_5434(slot, 1); source.method_5431(); return true; }
            }
            return false;
        }
        // Any non-air block above stops item pickup here, while the host's hopper is blocked only
        // by a full cube not tagged as letting hoppers through.
        if (hopper.method_57081() && !world.method_8320(above).method_26215()) return false;
        double x = hopper.method_11266(), y = hopper.method_11264(), z = hopper.method_11265();
        for (class_1542 item : world.method_8390(class_1542.class, new class_238(x - 0.5, y + 0.1875, z - 0.5, x + 0.5, y + 1.5, z + 0.5), class_1297::method_5805)) {
            class_1799 stack = item.method_6983();
            class_1799 rest = method_11260(null, hopper, stack.method_46651(stack.method_7947()), null);
            if (rest.method_7960()) { item.method_31472(); return true; }
            stack.method_7934(stack.method_7947() - rest.method_7947());
        }
        return false;
    }
}
