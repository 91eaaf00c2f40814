package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ChunkLoaderTest {
    static final class_1923 CHUNK = new class_1923(2, 2);
    static void place(TestHost h, class_2338 pos) {
        h.world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        h.hold(new class_1799(CactusTycoon.LOADER));
        h.place(pos);
    }
    // Placing forces the loader's chunk; breaking releases it only when no other loader holds it.
    @Test void placeAndBreak() {
        TestHost h = new TestHost();
        class_2338 a = new class_2338(40, 64, 40), b = new class_2338(45, 70, 33);
        place(h, a);
        place(h, b);
        assertEquals(Set.of(CHUNK), h.world.forcedChunks());
        h.player.field_13974.method_14266(a);
        assertEquals(Set.of(CHUNK), h.world.forcedChunks());
        h.player.field_13974.method_14266(b);
        assertEquals(Set.of(), h.world.forcedChunks());
    }
    // The loaders are saved with the world, and once a second their chunks are forced again.
    @Test void maintainedAfterReload() {
        TestHost h = new TestHost();
        place(h, new class_2338(40, 64, 40));
        h.server.saveAndReload();
        h.world.method_17988(2, 2, false);
        h.tick(19);
        assertEquals(Set.of(), h.world.forcedChunks());
        h.tick(1);
        assertEquals(Set.of(CHUNK), h.world.forcedChunks());
    }
}
