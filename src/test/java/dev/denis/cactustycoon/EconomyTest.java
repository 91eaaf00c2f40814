/*
 * Checks the shared Economy: accounts kept per player UUID, farms holding a balance and a price
 * level, and teams that pool their members' farms. Each test starts from a fresh host with three
 * players a, b and c. The tests cover joining, spending and leaving a team, saving and reloading,
 * and refused operations that must leave all state as it was.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class EconomyTest {
    final TestHost host = new TestHost();
    final UUID a = host.player.method_5667(), b = host.server.addPlayer("Alex").method_5667(), c = host.server.addPlayer("Sam").method_5667();

    // Team life — joining pools banks, price levels and victories; any member spends; leaving takes an equal share, the next member leads.
    @Test void teamLife() {
        Economy e = host.economy();
        e.credit(a, 1_000); e.credit(b, 500); e.credit(c, 300);
        // Boss victories are a bit set. The team's value is the union of its members' bits, 0b001
        // | 0b100 = 0b101.
        e.farm(b).priceLevel = 7; e.account(a).bossVictories = 0b001; e.account(b).bossVictories = 0b100;
        // join(a, x) adds x to the team a leads, so a is the only member who can invite.
        assertTrue(e.join(a, b) && e.join(a, c));
        // The team's farm holds the pooled balance 1,000 + 500 + 300 = 1,800, and every member
        // sees it.
        assertEquals(1_800, e.farm(c).balance);
        assertEquals(7, e.farm(a).priceLevel);
        assertEquals(Set.of(a, b, c), Set.copyOf(e.members(b)));
        assertEquals(0b101, e.farmVictories(c));
        assertEquals(0b101, e.farmBenefits(a).bossVictories);
        assertTrue(e.sameTeam(b, c) && e.canInvite(a) && !e.canInvite(b));
        assertTrue(e.spend(b, 300));
        assertEquals(1_500, e.farm(a).balance);
        // After b spends 300, the pool is 1,500. a leaves one of three members and takes a third,
        // 500, which leaves 1,000 to b and c.
        assertTrue(e.leave(a));
        assertEquals(500, e.farm(a).balance);
        assertEquals(1_000, e.farm(c).balance);
        assertNull(e.team(a));
        // After leaving, a's victories are a's own bits again, not the team's union.
        assertEquals(0b001, e.farmVictories(a));
        // With a gone, b leads the team and can invite.
        assertTrue(e.canInvite(b) && !e.canInvite(c));
        assertTrue(e.leave(c));
        // c leaves one of two members and takes half of the 1,000.
        assertEquals(500, e.farm(c).balance);
        assertEquals(500, e.farm(b).balance);
        assertEquals(List.of(b), e.members(b));
    }

    // Accounts, farms and teams survive a save and reload of the world.
    @Test void savedAndReadBack() {
        Economy e = host.economy();
        e.credit(a, 4_200); e.join(a, b);
        Economy.Account acc = e.account(a);
        // 1L << 40 is beyond int range, so it checks that cactusSold is stored and read back as a
        // long.
        acc.bowLevel = 3; acc.autoBowOwned = true; acc.achievements.add("buy_sand"); acc.cactusSold = 1L << 40; acc.bossVictories = 0b10;
        e.farm(a).priceLevel = 9;
        host.server.saveAndReload();
        Economy r = host.economy();
        assertNotSame(e, r);
        Economy.Account back = r.account(a);
        assertEquals(List.of(3, true, Set.of("buy_sand"), 1L << 40, 0b10), List.of(back.bowLevel, back.autoBowOwned, back.achievements, back.cactusSold, back.bossVictories));
        assertEquals(4_200, r.farm(b).balance);
        assertEquals(9, r.farm(b).priceLevel);
        assertTrue(r.sameTeam(a, b) && r.canInvite(a) && !r.canInvite(b));
    }

    // Refusals change nothing.
    @Test void refusals() {
        Economy e = host.economy();
        e.credit(a, 100);
        // A spend larger than the balance is refused and takes nothing.
        assertFalse(e.spend(a, 101));
        assertEquals(100, e.farm(a).balance);
        // Leaving fails when the player is in no team.
        assertFalse(e.leave(a));
        assertTrue(e.join(a, b));
        assertFalse(e.join(a, b));
        // b is already on a team, so c cannot add b, and b, who does not lead, cannot invite c.
        assertFalse(e.join(c, b));
        assertFalse(e.join(b, c));
        assertEquals(List.of(c), e.members(c));
        assertEquals(100, e.farm(b).balance);
    }
}
