package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PortalTest {
    static final class_2338 BASE = new class_2338(10, 64, 5);
    // A 4×5 frame of one compressed tier along x; its 2×3 inside is x 11-12, y 65-67, z 5.
    static void frame(TestHost host, int tier) {
        for (int x = 0; x < 4; x++) for (int y = 0; y < 5; y++) if (x % 3 == 0 || y % 4 == 0) host.world.method_8501(BASE.method_10069(x, y, 0), CactusTycoon.COMPRESSED[tier - 1].method_9564());
    }
    static class_1799 light(TestHost host) { class_1799 flint = new class_1799(class_1802.field_8884); host.hold(flint); host.use(BASE.method_10069(1, 0, 0)); return flint; }
    static void walkIn(TestHost host) { host.player.method_5814(11.5, 65, 5.5); host.tick(41); }
    static class_3218 enter(TestHost host, int tier) { frame(host, tier); light(host); walkIn(host); return host.server.method_3847(BossArenas.WORLD); }
    static class_2680 inside(TestHost host, int x, int y) { return host.world.method_8320(BASE.method_10069(x, y, 0)); }

    // Flint and steel on the inside of a frame lights the frame tier's portal and uses durability; entering travels to the arena
    @Test void lightAndEnter() {
        TestHost host = new TestHost();
        frame(host, 2);
        assertEquals(1, light(host).damage());
        for (int x = 1; x <= 2; x++) for (int y = 1; y <= 3; y++) assertSame(CactusTycoon.PORTALS[1], inside(host, x, y).method_26204());
        walkIn(host);
        assertSame(host.server.method_3847(BossArenas.WORLD), host.player.method_37908());
    }

    // A mixed frame stays dark; no durability used in creative; Peaceful refuses; breaking the frame puts the portal out
    @Test void rules() {
        TestHost host = new TestHost();
        frame(host, 1);
        host.world.method_8501(BASE.method_10069(3, 2, 0), CactusTycoon.COMPRESSED[1].method_9564());
        light(host);
        assertTrue(inside(host, 1, 1).method_26215());
        host.world.method_8501(BASE.method_10069(3, 2, 0), CactusTycoon.COMPRESSED[0].method_9564());
        host.player.field_13974.method_30118(class_1934.field_9220);
        assertEquals(0, light(host).damage());
        assertSame(CactusTycoon.PORTALS[0], inside(host, 1, 1).method_26204());
        host.player.field_13974.method_30118(class_1934.field_9215);
        host.world.setDifficulty(class_1267.field_5801);
        walkIn(host);
        assertSame(host.world, host.player.method_37908());
        assertTrue(host.lastActionBar().contains("Easy, Normal or Hard"));
        host.player.field_13974.method_14266(BASE.method_10069(3, 2, 0));
        for (int x = 1; x <= 2; x++) for (int y = 1; y <= 3; y++) assertTrue(inside(host, x, y).method_26215());
    }
}
