/*
 * Renders the mod's entities and the vacuum outline, and checks what was drawn. consumers records
 * x, y, z and red for every vertex into vertices, and client.method_1541().drawn lists every block
 * the renderers draw along with its pose. draw() renders one entity and returns its blocks in
 * order. outline() aims the crosshair at a block and runs renderEntities with the camera at (8,
 * 70, 8).
 */
package dev.denis.cactustycoon.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.denis.cactustycoon.*;
import java.util.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest {
    final TestHost host = new TestHost();
    final class_310 client = class_310.method_1551();
    final class_4587 matrices = new class_4587();
    final List<float[]> vertices = new ArrayList<>();
    /**
     * Only red is kept, as v[3]; outline() uses red equal to 1 to pick out the highlighted column.
     */
    final class_4597 consumers = layer -> (x, y, z, r, g, b, a) -> vertices.add(new float[] {x, y, z, r});

    <E extends class_1297> List<class_2248> draw(E entity, class_1299<E> type) {
        client.method_1541().drawn.clear();
        EntityRendererRegistry.create(type).method_3936(entity, 0, 0, matrices, consumers, 7);
        // Depth 1 after rendering means every push the renderer made was matched by a pop.
        assertEquals(1, matrices.depth());
        return client.method_1541().drawn.stream().map(d -> d.state().method_26204()).toList();
    }
    // x range of the lines drawn in the selected (centre) colour, and the lowest y overall
    float[] outline(class_2338 hitPos, class_2350 side) {
        vertices.clear();
        client.field_1765 = new class_3965(class_243.method_24953(hitPos), side, hitPos, false);
        new class_761().renderEntities(matrices, consumers, new class_4184(new class_243(8, 70, 8)));
        // Starts as an empty range, so when no vertex has red 1 it returns {MAX_VALUE,
        // -MAX_VALUE}.
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] v : vertices) if (v[3] == 1) { r[0] = Math.min(r[0], v[0]); r[1] = Math.max(r[1], v[0]); }
        return r;
    }

    // Holding a vacuum hopper draws the nine chunk columns around the target, the centre one highlighted
    @Test void vacuumOutline() {
        class_2338 pos = new class_2338(15, 64, 5);
        outline(pos, class_2350.field_11034);
        // Nothing is drawn until the vacuum is held in field_5810.
        assertTrue(vertices.isEmpty());
        client.field_1724.method_6122(class_1268.field_5810, new class_1799(CactusTycoon.VACUUM));
        // pos x 15 lies in the column spanning x 0 to 16; taking away the camera x of 8 gives -8
        // to 8.
        assertArrayEquals(new float[] {-8, 8}, outline(pos, class_2350.field_11034));
        // There are 432 vertices, 48 per column. The lowest y, -134, is world y -64 relative to
        // camera y 70. The lowest x, -24, is world x -16, the west edge of the column one step
        // west.
        assertEquals(9 * 2 * 24, vertices.size());
        assertEquals(-64 - 70, vertices.stream().map(v -> v[1]).min(Float::compare).orElseThrow());
        assertEquals(-16 - 8, vertices.stream().map(v -> v[0]).min(Float::compare).orElseThrow());
        assertEquals(1, matrices.depth());
        client.field_1687.method_8501(pos, class_2246.field_10340.method_9564());
        // Once pos holds a block, the highlighted column is the next one east, x 16 to 32, which
        // is 8 to 24 from the camera.
        assertArrayEquals(new float[] {8, 24}, outline(pos, class_2350.field_11034));
    }

    // Each registered renderer draws its blocks; portals render translucent
    @Test void renderers() {
        class_638 w = client.field_1687;
        List<class_2248> tier1 = draw(CactusTycoon.CACTUS_BOSS.method_5883(w), CactusTycoon.CACTUS_BOSS);
        // A freshly created boss draws these 7 blocks; configured to tier 6 it draws 56, starting
        // with field_22423.
        assertEquals(List.of(class_2246.field_10029, class_2246.field_10029, class_2246.field_10029, class_2246.field_10458, class_2246.field_10458, class_2246.field_10205, class_2246.field_10205), tier1);
        CactusBossEntity boss = CactusTycoon.CACTUS_BOSS.method_5883(host.world);
        boss.configure(6, host.player.method_5667(), class_2338.field_10980);
        List<class_2248> tier6 = draw(boss, CactusTycoon.CACTUS_BOSS);
        assertEquals(56, tier6.size());
        assertEquals(class_2246.field_22423, tier6.getFirst());
        assertEquals(List.of(class_2246.field_10029, class_2246.field_10002, class_2246.field_10002, class_2246.field_10540), draw(CactusTycoon.CACTUS_MINION.method_5883(w), CactusTycoon.CACTUS_MINION));
        SeekingSpikeEntity seeking = CactusTycoon.SEEKING_SPIKE.method_5883(w);
        seeking.method_18799(new class_243(2, 0, 0));
        assertEquals(List.of(class_2246.field_10458, class_2246.field_10540, class_2246.field_10002), draw(seeking, CactusTycoon.SEEKING_SPIKE));
        Vector3f shaft = client.method_1541().drawn.getFirst().pose().transformPosition(0, 1, 0, new Vector3f());
        // With velocity (2, 0, 0), the first drawn pose sends (0, 1, 0) to x 0.5 (1.1 - .6),
        // within 1e-4.
        assertEquals(1.1f - .6f, shaft.x, 1e-4);
        GroundSpikeEntity ground = CactusTycoon.GROUND_SPIKE.method_5883(w);
        assertEquals(List.of(class_2246.field_10058, class_2246.field_10002), draw(ground, CactusTycoon.GROUND_SPIKE));
        for (int i = 0; i < 60; i++) w.tick();
        // After 60 world ticks the ground spike's first five blocks are field_10540, so what it
        // draws changes as the world ticks.
        assertEquals(Collections.nCopies(5, class_2246.field_10540), draw(ground, CactusTycoon.GROUND_SPIKE).subList(0, 5));
        for (class_2248 portal : CactusTycoon.PORTALS) assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.blocks.get(portal));
    }
}
