/*
 * Checks money pouches. Each of the six tiers credits a random whole-dollar amount within its
 * range and uses up one item; a pouch that would overflow the balance is refused and kept; the
 * tooltip shows the tier's range. Balances are in cents, while min and max hold dollars.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PouchTest {
    final TestHost h = new TestHost();
    final long[] min = {5, 25, 100, 500, 2_500, 10_000}, max = {500, 2_500, 10_000, 50_000, 250_000, 1_000_000};
    /**
     * Uses the held main-hand stack through the player's interaction manager, as an item use
     * without a target block would.
     */
    void use() { h.player.field_13974.method_14256(h.player, h.world, h.player.method_6047(), class_1268.field_5808); }
    // Each tier credits whole dollars in its range and is used up
    @Test void pouchCreditsAndIsConsumed() {
        for (int t = 1; t <= 6; t++) {
            h.hold(new class_1799(CactusTycoon.MONEY_POUCHES[t - 1], 2));
            long before = h.balance();
            use();
            long got = h.balance() - before;
            // Dividing by 100 converts cents to dollars, and got % 100 == 0 shows that a whole
            // number of dollars was paid.
            assertTrue(got >= min[t - 1] * 100 && got <= max[t - 1] * 100 && got % 100 == 0, "tier " + t + ": " + got);
            assertEquals(1, h.player.method_6047().method_7947());
            assertEquals("Tier " + t + " money pouch: +" + Progression.money(got), h.lastMessage());
        }
    }
    // Refused and kept when the balance would overflow
    @Test void refusedNearOverflow() {
        // 400 cents leave room for only $4, below tier 1's $5 minimum, so any roll would overflow.
        h.economy().credit(h.player.method_5667(), Long.MAX_VALUE - 400);
        h.hold(new class_1799(CactusTycoon.MONEY_POUCHES[0], 2));
        use();
        assertEquals(Long.MAX_VALUE - 400, h.balance());
        assertEquals(2, h.player.method_6047().method_7947());
        // No message is sent, so the refusal is silent.
        assertTrue(h.player.messages.isEmpty());
    }
    // The tooltip shows the tier's range
    @Test void tooltipShowsRange() {
        List<class_2561> lines = new ArrayList<>();
        var stack = new class_1799(CactusTycoon.MONEY_POUCHES[5]);
        stack.method_7909().method_7851(stack, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        assertEquals("Right-click: $10,000.00 to $1,000,000.00", lines.getFirst().getString());
    }
}
