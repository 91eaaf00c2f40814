/*
 * Checks that right-clicking a vacuum, a hopper and a condenser with a cactus bundle moves its
 * cactus into each block, and that the bundle's tooltip states its count.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BundleTest {
    // The player empties bundles into a vacuum, a hopper (5×64 a use, the rest kept) and a condenser.
    @Test void emptiesIntoBlocks() {
        TestHost h = new TestHost();
        class_2338 v = new class_2338(40, 64, 40), hp = v.method_10069(1, 0, 0), c = v.method_10069(2, 0, 0);
        h.world.method_8501(v, CactusTycoon.VACUUM.method_9564());
        h.world.method_8501(hp, class_2246.field_10312.method_9564());
        h.world.method_8501(c, CactusTycoon.CONDENSER.method_9564());
        h.hold(CactusBundleItem.create(500));
        h.use(v);
        assertEquals(500, ((VacuumEntity) h.world.method_8321(v)).buffer);
        assertTrue(h.player.method_6047().method_7960());
        assertEquals("Stored 500 cactus. Pouch remaining: 0", h.lastActionBar());
        h.hold(CactusBundleItem.create(500));
        h.use(hp);
        // The hopper's five slots take 64 cactus each, 320 in all, so the 500 bundle keeps 500 -
        // 320 = 180.
        for (int i = 0; i < 5; i++) assertEquals(64, ((class_2614) h.world.method_8321(hp)).method_5438(i).method_7947());
        assertEquals(180, CactusBundleItem.count(h.player.method_6047()));
        // The hopper is already full, so a second use stores nothing and the action bar reports
        // the 180 still held.
        h.use(hp);
        assertEquals("Stored 0 cactus. Pouch remaining: 180", h.lastActionBar());
        // The condenser takes all 180, so the bundle is used up as it was at the vacuum.
        h.use(c);
        assertEquals(180, ((CondenserEntity) h.world.method_8321(c)).buffer);
        assertTrue(h.player.method_6047().method_7960());
        List<class_2561> lines = new ArrayList<>();
        // The tooltip is built directly for a fresh 7-cactus bundle, and only its first line is
        // checked.
        CactusTycoon.CACTUS_BUNDLE.method_7851(CactusBundleItem.create(7), class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        assertEquals("Contains 7 cactus. Right-click a gold hopper, normal hopper or condenser.", lines.getFirst().getString());
    }
}
