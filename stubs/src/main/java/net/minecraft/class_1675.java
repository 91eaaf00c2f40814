// Stand-in for the host's ProjectileUtil: only what the mod uses.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    // Walks the segment the entity moves this tick; the nearest hittable entity wins unless a non-air block comes first.
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> canHit) {
        class_1937 world = entity.method_37908();
        class_243 from = entity.method_19538(), v = entity.method_18798(), to = from.method_1019(v);
        double half = entity.method_17681() / 2, h = entity.method_17682();
        class_238 swept = new class_238(Math.min(from.field_1352, to.field_1352) - half, Math.min(from.field_1351, to.field_1351), Math.min(from.field_1350, to.field_1350) - half,
            Math.max(from.field_1352, to.field_1352) + half, Math.max(from.field_1351, to.field_1351) + h, Math.max(from.field_1350, to.field_1350) + half);
        class_243 blockPoint = null;
        class_2338 blockPos = null;
        int steps = (int) Math.ceil(v.method_1033() * 4) + 1;
        for (int i = 0; i <= steps && blockPos == null; i++) {
            class_243 p = from.method_1019(v.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            // Any non-air block counts as solid at a sampled point, while the game casts a ray
            // against each block's collision shape, so a block with no collision shape, such as
            // grass, would not stop it.
            if (!world.method_8320(pos).method_26215()) { blockPos = pos; blockPoint = p; }
        }
        double limit = blockPoint == null ? Double.MAX_VALUE : blockPoint.method_1025(from);
        class_1297 best = null;
        for (class_1297 other : world.method_8390(class_1297.class, swept, e -> e != entity && canHit.test(e))) {
            double d = other.method_19538().method_1025(from);
            if (d <= limit) { limit = d; best = other; }
        }
        if (best != null) return new class_3966(best);
        class_2350 side = Math.abs(v.field_1352) >= Math.abs(v.field_1351) && Math.abs(v.field_1352) >= Math.abs(v.field_1350)
            ? (v.field_1352 > 0 ? class_2350.field_11034.method_10153() : class_2350.field_11034)
            : Math.abs(v.field_1350) >= Math.abs(v.field_1351) ? (v.field_1350 > 0 ? class_2350.field_11035.method_10153() : class_2350.field_11035)
            : (v.field_1351 > 0 ? class_2350.field_11036.method_10153() : class_2350.field_11036);
        if (blockPos != null) return new class_3965(blockPoint, side, blockPos, false);
        return class_3965.method_17778(to, side, class_2338.method_49637(to.field_1352, to.field_1351, to.field_1350));
    }
}
