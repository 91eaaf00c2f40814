/*
 * Enters the arena world through PortalTest.enter and checks its rules for a TestHost player.
 * Attacking or placing on the floor fails and leaves the blocks unchanged. Of three mobs spawned
 * at one spot, the unconfigured one in the arena is removed, while the boss's minion and a copy in
 * the host world remain.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ArenaTest {
    // In the arena world the player's block attack and use are refused, a stray mob is removed on load, the boss and minions stay
    @Test void arenaRules() {
        TestHost host = new TestHost();
        class_3218 arena = PortalTest.enter(host, 1);
        class_2338 floor = host.player.method_24515().method_10074();
        assertFalse(host.player.field_13974.attackBlock(floor, class_2350.field_11036));
        assertFalse(arena.method_8320(floor).method_26215());
        host.hold(new class_1799(CactusTycoon.COMPRESSED[0]));
        class_3965 hit = new class_3965(class_243.method_24953(floor), class_2350.field_11036, floor, false);
        // Using the block returns field_5814, and the space above the floor stays air, so nothing
        // was placed.
        assertEquals(class_1269.field_5814, host.player.field_13974.method_14262(host.player, arena, host.player.method_6047(), class_1268.field_5808, hit));
        assertTrue(arena.method_8320(floor.method_10084()).method_26215());
        CactusBossEntity boss = BossTest.live(arena, CactusBossEntity.class).getFirst();
        CactusMinionEntity minion = CactusTycoon.CACTUS_MINION.method_5883(arena);
        // configure links the minion to the boss before it is spawned; configured minions stay
        // while the stray does not.
        minion.configure(boss);
        class_1646 stray = class_1299.field_6077.method_5883(arena), outside = class_1299.field_6077.method_5883(host.world);
        for (class_1297 mob : new class_1297[] {minion, stray, outside}) mob.method_5814(0.5, 81, 3.5);
        // All three spawns report success, so the stray is removed after joining the world rather
        // than refused.
        assertTrue(arena.method_8649(minion) && arena.method_8649(stray) && host.world.method_8649(outside));
        assertTrue(stray.method_31481());
        // The same mob type spawned in the host world stays, so the removal applies only in the
        // arena.
        assertFalse(minion.method_31481() || boss.method_31481() || outside.method_31481());
    }
}
