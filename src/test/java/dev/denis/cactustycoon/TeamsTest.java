/*
 * Walks one team through /tycoonteam with three players, checking each command's return code (1
 * when carried out, 0 when refused), the chat lines, and how the shared bank forms and splits.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class TeamsTest {
    // /tycoonteam invite, decline, accept (refused once the leader's team changed), status, leave (warning), leave confirm; skills stay personal.
    @Test void teamCommands() {
        TestHost host = new TestHost();
        class_3222 steve = host.player, alex = host.server.addPlayer("Alex"), sam = host.server.addPlayer("Sam");
        Economy e = host.economy();
        // Starting balances of 10,000, 5,000 and 10,000 make the bank sums below traceable.
        e.credit(steve.method_5667(), 10_000); e.credit(alex.method_5667(), 5_000); e.credit(sam.method_5667(), 10_000);
        e.account(alex.method_5667()).bowLevel = 4;
        assertEquals(1, run(host, steve, "invite Alex"));
        assertEquals("[ACCEPT TEAM]  [DECLINE]", alex.messages.getLast().getString());
        assertEquals(1, run(host, alex, "decline"));
        // After declining there is no invite left to accept, so Alex stays without a team.
        assertEquals(0, run(host, alex, "accept"));
        assertNull(e.team(alex.method_5667()));
        run(host, steve, "invite Alex");
        run(host, steve, "invite Sam"); run(host, sam, "accept");
        // Sam joining changed the leader's team, so Alex's older invite is refused; Sam's leave
        // confirm then splits 20,000 back into 10,000 each.
        assertEquals(0, run(host, alex, "accept"));
        run(host, sam, "leave confirm");
        run(host, steve, "invite Alex");
        assertEquals(1, run(host, alex, "accept"));
        // Steve's 10,000 plus Alex's 5,000 make the 15,000 bank.
        assertEquals("Alex joined your team. Shared bank: " + Progression.money(15_000), steve.messages.getLast().getString());
        run(host, steve, "");
        assertEquals("Team: [Steve, Alex] | Bank: " + Progression.money(15_000), host.lastMessage().substring(0, host.lastMessage().indexOf(" | /")));
        // Alex's bowLevel 4 is not shared; Steve's stays 0.
        assertEquals(0, host.account().bowLevel);
        assertEquals(0, run(host, alex, "invite Sam"));
        assertEquals(0, run(host, steve, "invite Alex"));
        // Plain leave only warns, so the two stay teammates until leave confirm splits 15,000 into
        // 7,500 each.
        run(host, alex, "leave");
        assertTrue(alex.messages.getLast().getString().startsWith("Leaving gives you an equal share"));
        assertTrue(e.sameTeam(steve.method_5667(), alex.method_5667()));
        assertEquals(1, run(host, alex, "leave confirm"));
        assertEquals(7_500, e.farm(alex.method_5667()).balance);
        assertEquals(7_500, host.balance());
        assertEquals(4, e.account(alex.method_5667()).bowLevel);
        assertEquals(0, run(host, alex, "leave confirm"));
        assertEquals("You are not in a team.", alex.messages.getLast().getString());
    }

    /**
     * Trimming turns empty args into the bare /tycoonteam status command.
     */
    private static int run(TestHost host, class_3222 player, String args) { return host.server.runCommand(player, ("/tycoonteam " + args).trim()); }
}
