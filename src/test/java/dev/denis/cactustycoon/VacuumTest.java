/*
 * Exercises the vacuum block end to end in a TestHost world: drop() spawns class_1542 entities
 * carrying class_1802.field_17520 stacks, the world is ticked, and the assertions read back which
 * entities were removed, the balance credited, the vacuum's slots and buffer, its method_9572
 * output, its action-bar text and what breaking it leaves behind. Each test builds its own
 * TestHost, so no state carries between them.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class VacuumTest {
    /**
     * Builds the entity at the exact coordinates with a stack of count, adds it with method_8649
     * and returns it, so a test can later ask method_31481 whether the vacuum took it.
     */
    static class_1542 drop(TestHost h, double x, double y, double z, int count) {
        class_1542 item = new class_1542(h.world, x, y, z, new class_1799(class_1802.field_17520, count));
        h.world.method_8649(item);
        return item;
    }
    // Collects every cactus item in its chunk (none while powered) and sells its buffer through the Seller it faces.
    @Test void collectsItsChunkIntoSeller() {
        TestHost h = new TestHost();
        class_2338 s = new class_2338(40, 64, 40), v = s.method_10084();
        h.world.method_8501(s.method_10074(), class_2246.field_10340.method_9564());
        h.world.method_8501(s, class_2246.field_10340.method_9564());
        h.hold(new class_1799(CactusTycoon.VACUUM));
        h.place(v);
        // s is cleared with method_8650 and then filled by placing the Seller, so the vacuum
        // already at v has the Seller at s when it sells.
        h.world.method_8650(s, false);
        h.hold(new class_1799(CactusTycoon.SELLER));
        h.place(s);
        // With s at x 40, z 40 the collected column spans x and z from 32 to below 48. a (y 70)
        // and b (y -10, x 47.5) lie inside it, while out at x 48.05 lies just past the edge.
        class_1542 a = drop(h, 33.5, 70, 46.5, 100), b = drop(h, 47.5, -10, 32.5, 30), out = drop(h, 48.05, 64, 40.5, 5);
        h.world.setPower(v, 15);
        h.tick(2);
        assertFalse(a.method_31481() || b.method_31481());
        h.world.setPower(v, 0);
        h.tick(1);
        assertTrue(a.method_31481() && b.method_31481());
        assertFalse(out.method_31481());
        // Only a and b are sold, (100 + 30) × unitPrice(0); out's 5 are not. The vacuum's own
        // count is back to 0 once it has sold.
        assertEquals(130 * Progression.unitPrice(0), h.balance());
        assertEquals(0, ((VacuumEntity) h.world.method_8321(v)).cactusCount());
    }
    // Refills its slots, pushes into the inventory it faces, pulls from above, feeds a comparator; use and break.
    @Test void slotsHoppersMenuAndBundle() {
        TestHost h = new TestHost();
        class_2338 v = new class_2338(40, 64, 40), up = v.method_10084(), east = v.method_10069(1, 0, 0);
        h.world.method_8501(v, CactusTycoon.VACUUM.method_9564().method_11657(VacuumBlock.FACING, class_2350.field_11034));
        class_2680 hopper = class_2246.field_10312.method_9564().method_11657(class_2377.field_11129, class_2350.field_11034);
        h.world.method_8501(east, hopper);
        h.world.method_8501(up, hopper);
        VacuumEntity vac = (VacuumEntity) h.world.method_8321(v);
        class_2614 out = (class_2614) h.world.method_8321(east), in = (class_2614) h.world.method_8321(up);
        in.method_5447(0, new class_1799(class_1802.field_17520));
        VacuumBlock block = (VacuumBlock) CactusTycoon.VACUUM;
        // Output is 0 while nothing is stored and reaches 15 below, once slots 0–4 are full.
        assertEquals(0, block.method_9572(h.world.method_8320(v), h.world, v));
        drop(h, 44.5, 70, 44.5, 400);
        h.tick(1);
        // The 400 dropped, plus the one unit pulled from in, less the one pushed into out, leave
        // 400: slots 0–4 hold 5 × 64 = 320 and buffer holds the other 80.
        assertEquals(80, vac.buffer);
        for (int i = 0; i < 5; i++) assertEquals(64, vac.method_5438(i).method_7947());
        assertEquals(1, out.method_5438(0).method_7947());
        assertTrue(in.method_5442());
        assertEquals(15, block.method_9572(h.world.method_8320(v), h.world, v));
        h.use(v);
        assertSame(vac, h.player.currentScreenHandler.method_7611(0).field_7871);
        assertEquals("Cactus stored: 400. Outlet accepts inventories or Sellers.", h.lastActionBar());
        h.player.field_13974.method_14266(v);
        // Breaking v drops a bundle within one block of it that carries all 400, slots and buffer
        // together.
        var bundles = h.world.method_8390(class_1542.class, new class_238(v).method_1014(1), e -> e.method_6983().method_31574(CactusTycoon.CACTUS_BUNDLE));
        assertEquals(400, CactusBundleItem.count(bundles.getFirst().method_6983()));
    }
}
