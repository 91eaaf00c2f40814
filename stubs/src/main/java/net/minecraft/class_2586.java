// Stand-in for the host's BlockEntity: only what the mod uses.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 field_11866;
    public boolean dirty;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { field_11864 = type; field_11867 = pos.method_10062(); field_11866 = state; }
    public class_2591<?> method_11017() { return field_11864; }
    public void method_31662(class_1937 world) { field_11863 = world; }
    public void method_31664(class_2680 state) { field_11866 = state; }
    public void method_11012() { field_11865 = true; }
    /**
     * Only sets a flag; the host's markDirty also has the world mark the chunk for saving.
     */
    public void method_5431() { dirty = true; }
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
}
