// Stand-in for the host's Entity: only what the mod uses.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public enum class_5529 { field_26998, field_26999, field_27002 }
    final class_1299<?> type;
    class_1937 world;
    double x, y, z;
    float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private final UUID uuid = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_5960, field_6007, field_6037;
    private boolean noGravity, silent, invisible;
    private class_2561 customName;
    private class_5529 removalReason;
    private class_2423 portal;
    private class_2338 portalPos;
    private boolean inPortal;
    private int portalTime, portalCooldown;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }
    protected abstract void method_5693(class_2945.class_9222 builder);
    protected abstract void method_5652(class_2487 nbt);
    protected abstract void method_5749(class_2487 nbt);
    public class_2945 method_5841() { return field_6011; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public net.minecraft.server.MinecraftServer method_5682() { return world instanceof class_3218 w ? w.method_8503() : null; }
    public class_5819 method_59922() { return field_5974; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_5773() {
        field_6012++;
        if (portalCooldown > 0) portalCooldown--;
        if (portal == null || !(world instanceof class_3218 w)) return;
        if (!inPortal) { portal = null; portalTime = 0; return; }
        inPortal = false;
        if (++portalTime < portal.method_60772(w, this)) return;
        class_2423 used = portal;
        portal = null;
        portalTime = 0;
        portalCooldown = defaultPortalCooldown();
        class_5454 target = used.method_60770(w, this, portalPos);
        if (target != null) method_5731(target);
    }
    int defaultPortalCooldown() { return 300; }
    public void method_60697(class_2423 portal, class_2338 pos) {
        if (portalCooldown > 0) { portalCooldown = defaultPortalCooldown(); return; }
        if (this.portal != portal) portalTime = 0;
        this.portal = portal;
        portalPos = pos.method_10062();
        inPortal = true;
    }
    public void method_51850(int ticks) { portalCooldown = ticks; }
    public class_1297 method_5731(class_5454 target) {
        class_1937 dest = target.world();
        method_5808(target.pos().field_1352, target.pos().field_1351, target.pos().field_1350, target.yaw(), target.pitch());
        velocity = target.velocity();
        // Changing world keeps this object and adds it to the destination; Minecraft spawns a copy
        // there, removes the original and returns the copy.
        if (dest != world) { world = dest; dest.method_8649(this); }
        target.postDimensionTransition().onTransition(this);
        return this;
    }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }
    public double method_23320() { return y + method_17682() * 0.85; }
    /**
     * Size comes from the type alone; Minecraft uses the entity's current, pose-dependent
     * dimensions.
     */
    public float method_17681() { return type.dimensions.width(); }
    public float method_17682() { return type.dimensions.height(); }
    public class_238 method_5829() { double w = method_17681() / 2; return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
    public double method_5707(class_243 p) { double dx = x - p.field_1352, dy = y - p.field_1351, dz = z - p.field_1350; return dx * dx + dy * dy + dz * dz; }
    public double method_5858(class_1297 e) { return method_5707(e.method_19538()); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean b) { noGravity = b; }
    /**
     * Only removal makes the entity immune here; Minecraft also honors its invulnerable flag for
     * most damage sources.
     */
    public boolean method_5679(class_1282 source) { return removalReason != null; }
    public void method_5803(boolean b) { silent = b; }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean b) { invisible = b; }
    public class_2561 method_5477() {
        if (customName != null) return customName;
        // Without a custom name this gives the literal path of the type's id, or the class name
        // when no id is found; Minecraft gives the type's translatable name.
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43470(id == null ? getClass().getSimpleName() : id.method_12832());
    }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5650(class_5529 reason) { if (removalReason == null) removalReason = reason; }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public boolean method_31481() { return removalReason != null; }
    public boolean method_5805() { return removalReason == null; }
    public boolean method_7325() { return false; }
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Plays at the block position under a fixed NEUTRAL category; Minecraft uses exact
        // coordinates and the entity's own sound category.
        if (!silent) world.method_8396(null, method_24515(), sound, class_3419.NEUTRAL, volume, pitch);
    }
    public class_1542 method_5706(class_1935 item) { return method_5775(new class_1799(item)); }
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 drop = new class_1542(world, x, y, z, stack);
        drop.method_6988();
        world.method_8649(drop);
        return drop;
    }
    public void method_5837(class_3222 player) {}
    public void method_5742(class_3222 player) {}
}
