// Stand-in for the host's NbtCompound: only what the mod uses.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

// Values are boxed numbers, strings, int[4] for UUIDs, or nested compounds/lists; missing or mistyped keys read as 0, "" or empty.
public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();
    public void method_10569(String k, int v) { entries.put(k, v); }
    public void method_10544(String k, long v) { entries.put(k, v); }
    public void method_10548(String k, float v) { entries.put(k, v); }
    public void method_10549(String k, double v) { entries.put(k, v); }
    public void method_10556(String k, boolean v) { entries.put(k, (byte) (v ? 1 : 0)); }
    public void method_10582(String k, String v) { entries.put(k, Objects.requireNonNull(v)); }
    public void method_25927(String k, UUID u) { long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits(); entries.put(k, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}); }
    public class_2520 method_10566(String k, class_2520 v) { Object old = entries.put(k, Objects.requireNonNull(v)); return old instanceof class_2520 e ? e : null; }
    private Number number(String k) { return entries.get(k) instanceof Number n ? n : 0; }
    public int method_10550(String k) { return number(k).intValue(); }
    public long method_10537(String k) { return number(k).longValue(); }
    public float method_10583(String k) { return number(k).floatValue(); }
    public double method_10574(String k) { return number(k).doubleValue(); }
    public boolean method_10577(String k) { return number(k).byteValue() != 0; }
    public String method_10558(String k) { return entries.get(k) instanceof String s ? s : ""; }
    public boolean method_25928(String k) { return entries.get(k) instanceof int[] a && a.length == 4; }
    public UUID method_25926(String k) {
        if (!(entries.get(k) instanceof int[] a) || a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public class_2487 method_10562(String k) { return entries.get(k) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * The type argument is ignored here, so any stored list is returned; the host's NbtCompound
     * returns an empty list when a non-empty list holds another element type.
     */
    public class_2499 method_10554(String k, int type) { return entries.get(k) instanceof class_2499 l ? l : new class_2499(); }
    public boolean method_10545(String k) { return entries.containsKey(k); }
    public Set<String> method_10541() { return entries.keySet(); }
    public void method_10551(String k) { entries.remove(k); }
    public boolean method_33133() { return entries.isEmpty(); }
    @Override public class_2487 method_10707() { return method_10553(); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2520 e ? e.method_10707() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }
    @Override public boolean equals(Object o) {
        if (!(o instanceof class_2487 c) || c.entries.size() != entries.size()) return false;
        for (Map.Entry<String, Object> e : entries.entrySet()) if (!c.entries.containsKey(e.getKey()) || !Objects.deepEquals(e.getValue(), c.entries.get(e.getKey()))) return false;
        return true;
    }
    @Override public int hashCode() { int h = 0; for (Map.Entry<String, Object> e : entries.entrySet()) h += e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[]{e.getValue()}); return h; }
    /**
     * Prints plain Java values, unlike the host's NbtCompound, which writes SNBT with type
     * suffixes and quoted strings.
     */
    @Override public String toString() { StringBuilder b = new StringBuilder("{"); entries.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof int[] a ? Arrays.toString(a) : v)); return b.append('}').toString(); }
}
