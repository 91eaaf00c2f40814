// Stand-in for the host's World: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43053();
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, Integer> power = new HashMap<>();
    private final class_1928 gameRules = new class_1928();
    private final class_2784 border = new class_2784();
    private final class_5455 registries = new class_5455();
    private class_1267 difficulty = class_1267.field_5805;
    private long time;
    protected class_1937(class_5321<class_1937> key, boolean client) { this.key = key; this.field_9236 = client; }
    public class_5321<class_1937> method_27983() { return key; }
    /**
     * Always null in this stub; the host's server-side worlds return their running server.
     */
    public MinecraftServer method_8503() { return null; }
    public class_5455 method_30349() { return registries; }
    public long method_8510() { return time; }
    public class_1928 method_8450() { return gameRules; }
    public class_1267 method_8407() { return difficulty; }
    public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }
    public class_2784 method_8621() { return border; }
    /**
     * Fixed build limits here; the host takes the bottom and height from the dimension type.
     */
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }
    /**
     * Every position counts as loaded here, unlike the host, which reports whether the chunk is
     * loaded.
     */
    public boolean method_22340(class_2338 pos) { return true; }
    public boolean method_8505(class_1657 player, class_2338 pos) { return border.method_11952(pos); }
    /**
     * Reads only the levels set through setPower; the host derives redstone power from the
     * neighbouring blocks.
     */
    public boolean method_49803(class_2338 pos) { return power.getOrDefault(pos, 0) > 0; }
    public void setPower(class_2338 pos, int level) { if (level > 0) power.put(pos.method_10062(), level); else power.remove(pos); }
    @Override public class_2680 method_8320(class_2338 pos) { class_2680 s = blocks.get(pos); return s != null ? s : class_2246.field_10124.method_9564(); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8544(class_2338 pos) { class_2586 e = blockEntities.remove(pos); if (e != null) e.method_11012(); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0)); }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return setBlockState(pos, state, flags, 512); }
    // Flag 16 skips the neighbours' shape updates (method_9559); 64 marks a move.
    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) return false;
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        boolean moved = (flags & 64) != 0;
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, moved);
        if (method_8320(pos) != state) return true;
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, moved);
        if (state.method_31709()) {
            class_2586 entity = blockEntities.get(pos);
            if (entity == null) {
                entity = ((class_2237) state.method_26204()).method_10123(pos, state);
                if (entity != null) { entity.method_31662(this); blockEntities.put(pos, entity); }
            } else entity.method_31664(state);
        }
        // The host also sends neighbour-change updates under flag 1 and client updates under flag
        // 2; this stub ignores both and runs only shape updates.
        if ((flags & 16) == 0 && depth > 0) {
            for (class_2350 d : class_2350.values()) {
                class_2338 at = pos.method_10093(d);
                class_2680 neighbor = method_8320(at), next = neighbor.method_26204().method_9559(neighbor, d.method_10153(), state, this, at, pos);
                if (next == neighbor) continue;
                if (next.method_26215()) setBlockState(at, next, 3, depth - 1); else setBlockState(at, next, flags & ~32, depth - 1);
            }
        }
        return true;
    }
    public boolean method_8649(class_1297 entity) {
        UUID id = entity.method_5667();
        for (class_1297 e : entities) if (!e.method_31481() && e.method_37908() == this && e.method_5667().equals(id)) return false;
        entities.add(entity);
        return true;
    }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && present(e) && e.method_5829().method_994(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public class_1657 method_18470(UUID id) {
        for (class_1297 e : entities) if (e instanceof class_1657 p && present(e) && p.method_5667().equals(id)) return p;
        return null;
    }
    protected class_1297 entity(UUID id) {
        for (class_1297 e : entities) if (present(e) && e.method_5667().equals(id)) return e;
        return null;
    }
    public List<class_1297> entities() { entities.removeIf(e -> !present(e)); return List.copyOf(entities); }
    private boolean present(class_1297 e) { return !e.method_31481() && e.method_37908() == this; }
    /**
     * Both are no-ops here: no sound plays and no break progress is shown, unlike the host.
     */
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_8517(int entityId, class_2338 pos, int progress) {}
    // One tick: time, entities (then the blocks they touch), then block entities through their tickers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        time++;
        for (class_1297 e : List.copyOf(entities)) {
            if (!present(e)) continue;
            e.method_5773();
            if (present(e)) collide(e);
        }
        entities.removeIf(e -> !present(e));
        for (Map.Entry<class_2338, class_2586> entry : List.copyOf(blockEntities.entrySet())) {
            class_2338 pos = entry.getKey(); class_2586 entity = entry.getValue();
            if (blockEntities.get(pos) != entity) continue;
            class_2680 state = method_8320(pos);
            if (!(state.method_26204() instanceof class_2237 provider)) continue;
            class_5558 ticker = provider.method_31645(this, state, entity.method_11017());
            if (ticker != null) ticker.method_31663(this, pos, state, entity);
        }
    }
    private void collide(class_1297 e) {
        class_238 box = e.method_5829();
        class_2338 from = class_2338.method_49637(box.field_1323 + 1e-5, box.field_1322 + 1e-5, box.field_1321 + 1e-5), to = class_2338.method_49637(box.field_1320 - 1e-5, box.field_1325 - 1e-5, box.field_1324 - 1e-5);
        for (class_2338 pos : class_2338.method_10097(from, to)) {
            class_2680 state = method_8320(pos);
            if (!state.method_26215() && present(e)) state.method_26204().method_9548(state, this, pos, e);
        }
    }
}
