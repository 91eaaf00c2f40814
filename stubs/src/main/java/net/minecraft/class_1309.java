// Stand-in for the host's LivingEntity: only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes;
    private float health;
    private boolean dead;
    public int field_6213;
    public final Map<class_2960, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 activeHand = class_1268.field_5808;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        if (defaults == null) throw new IllegalStateException("No default attributes registered for " + getClass().getName());
        attributes = defaults.createInstances();
        health = method_6063();
    }
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719)
            .method_26867(class_5134.field_23724).method_26867(class_5134.field_47760).method_26867(class_5134.field_51578);
    }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
    @Override protected void method_5693(class_2945.class_9222 builder) {}
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    private double attributeValue(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        return instance == null ? attribute.comp_349().defaultValue : instance.method_6194();
    }
    public float method_6032() { return health; }
    public void method_6033(float value) { health = Math.clamp(value, 0.0F, method_6063()); }
    public float method_6063() { return (float) attributeValue(class_5134.field_23716); }
    public float method_55693() { return (float) attributeValue(class_5134.field_47760); }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }
    /**
     * An accepted hit always lands in full here, with no short invulnerability window after a hit
     * as the game has.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || health <= 0) return false;
        method_6033(health - Math.max(0, method_6036(source, Math.max(0, amount))));
        class_3414 sound = health <= 0 ? method_6002() : method_6011(source);
        if (sound != null) method_5783(sound, 1.0F, 1.0F);
        if (health <= 0) method_6078(source);
        return true;
    }
    /**
     * Armor is ignored and the amount comes back unchanged, while the game lowers damage by armor
     * and armor toughness.
     */
    protected float method_6036(class_1282 source, float amount) { return amount; }
    public void method_6078(class_1282 source) {
        if (dead || method_31481()) return;
        dead = true;
        if (!method_37908().field_9236) method_16077(source, source.method_5529() instanceof class_1657);
    }
    protected void method_16077(class_1282 source, boolean causedByPlayer) {}
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    public void method_6005(double strength, double x, double z) {
        strength *= 1 - attributeValue(class_5134.field_23718);
        if (strength <= 0) return;
        field_6007 = true;
        class_243 v = method_18798(), push = new class_243(x, 0, z).method_1029().method_1021(strength);
        // The upward push is applied even in mid-air, while the game adds it only when the entity
        // is on the ground and otherwise keeps the vertical speed.
        method_18800(v.field_1352 / 2 - push.field_1352, Math.min(0.4, v.field_1351 / 2 + strength), v.field_1350 / 2 - push.field_1350);
    }
    /**
     * This only checks that both entities are in the same world, while the game casts a ray and
     * returns false when blocks are in the way.
     */
    public boolean method_6057(class_1297 entity) { return entity.method_37908() == method_37908(); }
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect());
        if (old != null && (old.amplifier() > effect.amplifier() || old.amplifier() == effect.amplifier() && old.duration() >= effect.duration())) return false;
        effects.put(effect.effect(), effect);
        return true;
    }
    public class_1799 method_5998(class_1268 hand) { return hands[hand == class_1268.field_5808 ? 0 : 1]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand == class_1268.field_5808 ? 0 : 1] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
        activeHand = hand;
    }
    public boolean method_6115() { return !field_6277.method_7960(); }
    public class_1799 method_6030() { return field_6277; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6048() { return method_6115() ? field_6277.method_7935(this) - field_6222 : 0; }
    public void method_6075() {
        if (method_6115()) field_6277.method_7925(method_37908(), this, field_6222);
        method_6021();
    }
    public void method_6021() { field_6277 = class_1799.field_8037; field_6222 = 0; }
    @Override public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> !effect.tick());
        // When the use time runs out, the stub just clears the active item, while the game ticks
        // the item's use each tick and then calls its finish-using step.
        if (method_6115() && (method_5998(activeHand) != field_6277 || --field_6222 <= 0)) method_6021();
        if (health <= 0 && ++field_6213 >= 20 && !(this instanceof class_1657)) method_5650(class_1297.class_5529.field_26998);
    }
    @Override public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
        class_2487 bases = new class_2487();
        attributes.forEach((attribute, instance) -> bases.method_10549(attribute.comp_349().translationKey, instance.method_6201()));
        nbt.method_10566("attributes", bases);
    }
    @Override public void method_5749(class_2487 nbt) {
        class_2487 bases = nbt.method_10562("attributes");
        attributes.forEach((attribute, instance) -> { if (bases.method_10545(attribute.comp_349().translationKey)) instance.method_6192(bases.method_10574(attribute.comp_349().translationKey)); });
        if (nbt.method_10545("Health")) method_6033(nbt.method_10583("Health"));
    }
}
