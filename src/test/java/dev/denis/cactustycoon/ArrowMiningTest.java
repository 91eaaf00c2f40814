package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ArrowMiningTest {
    // In the real game ArrowSkillsMixin adds ArrowSkillData to every arrow and hands the arrow to ArrowMining.hit.
    static final class SkillArrow extends class_1667 implements ArrowSkillData {
        SkillArrow(class_3222 shooter) { super(shooter.method_37908(), shooter, new class_1799(class_1802.field_8107), null); }
        @Override public void tycoonConfigureBow(int level) {}
        @Override public double tycoonRange() { return 1; }
        @Override public boolean tycoonSuppressParticles() { return false; }
    }

    // Siege arrows: the configured hit breaks the block, keeping the held bow; another shooter's hit restarts the count;
    // nothing counts while the skill is off
    @Test void siegeArrows() {
        TestHost host = new TestHost();
        class_3222 alex = host.server.addPlayer("Alex");
        for (class_3222 p : new class_3222[] {host.player, alex}) { Economy.Account a = host.economy().account(p.method_5667()); a.breakerOwned = a.breakerEnabled = true; }
        class_2338 pos = new class_2338(3, 64, 3);
        host.world.method_8501(pos, class_2246.field_10340.method_9564());
        class_1799 bow = new class_1799(class_1802.field_8102);
        host.hold(bow);
        int hits = Balance.siegeHits();
        for (int i = 1; i < hits; i++) assertFalse(ArrowMining.hit(new SkillArrow(host.player), pos));
        assertFalse(ArrowMining.hit(new SkillArrow(alex), pos));
        assertFalse(ArrowMining.hit(new SkillArrow(host.player), pos));
        assertEquals(1, ArrowMining.progress(host.world, pos));
        host.account().breakerEnabled = false;
        assertFalse(ArrowMining.hit(new SkillArrow(host.player), pos));
        assertEquals(1, ArrowMining.progress(host.world, pos));
        host.account().breakerEnabled = true;
        for (int i = 2; i < hits; i++) assertFalse(ArrowMining.hit(new SkillArrow(host.player), pos));
        assertTrue(ArrowMining.hit(new SkillArrow(host.player), pos));
        assertTrue(host.world.method_8320(pos).method_26215());
        assertSame(bow, host.player.method_6047());
    }
}
