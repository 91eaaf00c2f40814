package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BossTest {
    static <T extends class_1297> List<T> live(class_3218 arena, Class<T> type) { return arena.entities().stream().filter(e -> type.isInstance(e) && e.method_5805()).map(type::cast).toList(); }
    static void kill(TestHost host, CactusBossEntity boss, float hit) { while (boss.method_5805()) boss.method_5643(host.player.method_48923().playerAttack(host.player), hit); }
    static int sand(TestHost host) { return host.player.method_31548().method_18861(CactusTycoon.SAND.method_8389()); }

    // Through the portal into a built arena (its dimension from the data file) with the tier's boss, which slams the player;
    // the kill pays (first win once), the rematch pad respawns it, the exit returns the player; visits saved with the world
    @Test void expedition() {
        TestHost host = new TestHost();
        class_3218 arena = PortalTest.enter(host, 1);
        BossArenas arenas = BossArenas.get(host.server);
        host.server.saveAndReload();
        assertNotSame(arenas, BossArenas.get(host.server));
        BossArenas.Visit visit = BossArenas.get(host.server).visit(host.player.method_5667());
        assertEquals(11.5, visit.x);
        class_2338 c = BossArenas.center(visit);
        assertSame(class_2246.field_10467, arena.method_8320(c).method_26204());
        assertSame(CactusTycoon.PORTALS[0], arena.method_8320(c.method_10069(0, 1, 14)).method_26204());
        CactusBossEntity boss = live(arena, CactusBossEntity.class).getFirst();
        assertEquals(List.of(1, visit.boss), List.of(boss.tier(), boss.method_5667()));
        host.player.method_5814(c.method_10263() + .5, 81, c.method_10260() + 1.5);
        host.tick(122);
        assertEquals(17, host.player.method_6032());
        kill(host, boss, 30);
        host.tick(20);
        assertEquals(25000, host.balance());
        assertEquals(2, sand(host));
        assertEquals(1, host.player.method_31548().method_18861(CactusTycoon.SELLER.method_8389()));
        assertEquals(23, host.player.totalExperience);
        assertTrue(host.account().achievements.contains("boss_1"));
        host.player.method_5814(c.method_10263() + .5, 81, c.method_10260() + 8.5);
        host.tick(59);
        assertTrue(live(arena, CactusBossEntity.class).isEmpty());
        host.tick(1);
        assertEquals("Rematch started!", host.lastActionBar());
        kill(host, live(arena, CactusBossEntity.class).getFirst(), 30);
        assertEquals(27500, host.balance());
        assertEquals(2, sand(host));
        host.player.method_5814(c.method_10263(), 81, c.method_10260() + 14.5);
        host.tick(41);
        assertSame(host.world, host.player.method_37908());
        assertEquals(new class_243(11.5, 65, 5.5), host.player.method_19538());
    }

    // A tier-4 boss fires seeking spikes that hit, raises ground spikes over its tier's share of tiles and calls a minion wave
    @Test void tierFourAttacks() {
        TestHost host = new TestHost();
        host.player.method_5996(class_5134.field_23716).method_6192(1000);
        host.player.method_6033(1000);
        class_3218 arena = PortalTest.enter(host, 4);
        host.tick(80);
        assertFalse(live(arena, SeekingSpikeEntity.class).isEmpty());
        assertTrue(host.player.method_6032() < 1000);
        host.tick(79);
        assertEquals(Math.round(137 * BossArenas.spikeCoverage(4)), live(arena, GroundSpikeEntity.class).size());
        assertTrue(live(arena, CactusMinionEntity.class).isEmpty());
        host.tick(240);
        assertEquals(3, live(arena, CactusMinionEntity.class).size());
        assertFalse(live(arena, CactusMinionEntity.class).getFirst().elite());
    }

    // A tier-6 boss calls a wave of elite minions (stopped before their first shot, which casts to a mixin interface),
    // clears them when it stops at 2/3 and 1/3 health for a reinforcement phase, and the phase ends when its wardens fall,
    // also when they ticked before the boss was loaded
    @Test void tierSixPhases() {
        TestHost host = new TestHost();
        host.player.method_5996(class_5134.field_23716).method_6192(1000);
        host.player.method_6033(1000);
        class_3218 arena = PortalTest.enter(host, 6);
        CactusBossEntity boss = live(arena, CactusBossEntity.class).getFirst();
        host.tick(399);
        List<CactusMinionEntity> minions = live(arena, CactusMinionEntity.class);
        assertEquals(3, minions.size());
        for (CactusMinionEntity minion : minions) assertEquals(List.of(true, 80f), List.of(minion.elite(), minion.method_6063()));
        for (int phase = 1; phase <= 2; phase++) {
            boss.method_5643(host.player.method_48923().playerAttack(host.player), 5000);
            assertTrue(live(arena, CactusMinionEntity.class).isEmpty());
            assertEquals(boss.method_6063() * (3 - phase) / 3, boss.method_6032(), .01);
            assertTrue(boss.inMinionPhase());
            List<CactusBossEntity> wardens = live(host.server.method_3847(BossArenas.WORLD), CactusBossEntity.class).stream().filter(CactusBossEntity::isReinforcement).toList();
            assertEquals(3, wardens.size());
            assertFalse(boss.method_5643(host.player.method_48923().playerAttack(host.player), 1));
            if (phase == 1) { // the wardens tick while the boss is not loaded (a reload, other chunks): they wait for it
                class_243 parked = boss.method_19538();
                boss.method_5731(new class_5454(host.world, parked, class_243.field_1353, 0, 0, class_5454.field_52246));
                host.tick(1);
                boss.method_5731(new class_5454(arena, parked, class_243.field_1353, 0, 0, class_5454.field_52246));
            }
            wardens.forEach(w -> kill(host, w, 100));
            host.tick(1);
            assertFalse(boss.inMinionPhase());
        }
        kill(host, boss, 5000);
        assertEquals(32, host.account().bossVictories);
    }
}
