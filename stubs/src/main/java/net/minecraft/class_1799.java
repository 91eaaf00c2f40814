// Stand-in for the host's ItemStack: only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Components are the stack's own values only (the host's item defaults are not modelled).
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count, damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { if (this != field_8037) this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7933(-amount); }
    public void method_58408(int max) { if (!method_7960() && count > max) method_7939(max); }
    public int method_7914() { return method_7909().method_7882(); }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }
    @SuppressWarnings("unchecked") public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { T value = method_57824(type); return value != null ? value : fallback; }
    @SuppressWarnings("unchecked") public <T> T method_57379(class_9331<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
    @SuppressWarnings("unchecked") public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (!a.method_31574(b.method_7909())) return false;
        return a.method_7960() && b.method_7960() || a.damage == b.damage && a.components.equals(b.components);
    }
    public class_2561 method_7964() {
        // Without a custom name this yields the item's registry path as literal text, whereas the
        // host gives the item's translatable name.
        class_2561 custom = method_57824(class_9334.field_49631);
        return custom != null ? custom : class_2561.method_43470(method_7909().toString());
    }
    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); }
    public void method_7925(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7840(this, world, user, remainingUseTicks); }
    public void method_7978(class_6880<class_1887> enchantment, int level) {
        method_57379(class_9334.field_49633, method_57825(class_9334.field_49633, class_9304.field_49385).with(enchantment, level));
    }
    // Durability: the stack breaks (loses one item) once its damage reaches the item's max damage.
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        int max = method_7909().maxDamage();
        // No unbreaking chance and no creative-mode exemption apply here, unlike the host, so
        // every call adds the full amount.
        if (max <= 0 || amount <= 0) return;
        damage += amount;
        if (damage >= max) { method_7934(1); damage = 0; }
    }
    public int damage() { return damage; }
    @Override public String toString() { return method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components); }
}
