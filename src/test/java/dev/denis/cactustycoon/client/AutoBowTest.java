/*
 * Drives the client-side auto-bow through class_310 ticks. setUp() sets the account flags, gives
 * the same weapon to the client player p and the host's player, and presses field_1904. Each test
 * then reads method_6048 across ticks to see when a draw was released and restarted.
 */
package dev.denis.cactustycoon.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.denis.cactustycoon.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AutoBowTest {
    final TestHost host = new TestHost();
    final class_310 client = class_310.method_1551();
    final class_746 p = client.field_1724;

    void setUp(class_1792 weapon, boolean enabled) {
        host.account().autoBowOwned = true;
        host.account().autoBowEnabled = enabled;
        host.tick(1);
        p.method_6122(class_1268.field_5808, new class_1799(weapon));
        host.hold(new class_1799(weapon));
        client.field_1690.field_1904.setPressed(true);
    }
    void ticks(int n) { for (int i = 0; i < n; i++) client.tick(); }

    // With auto-bow on and use held, a fully drawn bow is released and the next draw starts
    @Test void bowReleasedWhenFullyDrawn() {
        setUp(class_1802.field_8102, true);
        client.field_1761.method_2919(p, class_1268.field_5808);
        ticks(19);
        // After 19 ticks the count is 19; on the 20th the draw is released and a new one starts at
        // 0, on the server player as well.
        assertEquals(19, p.method_6048());
        ticks(1);
        assertTrue(p.method_6115());
        assertEquals(0, p.method_6048());
        assertTrue(host.player.method_6115());
    }

    // An idle crossbow starts drawing, is charged, fired and drawn again; nothing with the flag off, use released or a screen open
    @Test void crossbowAndRefusals() {
        setUp(class_1802.field_8399, true);
        ticks(1);
        assertTrue(p.method_6115());
        ticks(25);
        assertTrue(p.method_6115());
        // Within 25 ticks the crossbow was charged and fired, so it is drawing again at 0 and
        // method_7781 reports it uncharged.
        assertEquals(0, p.method_6048());
        assertFalse(class_1764.method_7781(p.method_6047()));
        client.field_1690.field_1904.setPressed(false);
        ticks(26);
        // With the key released the draw only keeps counting; with a screen open, one more tick
        // just gives 27.
        assertEquals(26, p.method_6048());
        client.field_1690.field_1904.setPressed(true);
        client.method_1507(new class_490(null, p.method_31548()));
        ticks(1);
        assertEquals(27, p.method_6048());
        client.method_1507(null);
        client.field_1761.method_2897(p);
        setUp(class_1802.field_8102, false);
        client.field_1761.method_2919(p, class_1268.field_5808);
        ticks(25);
        // With the flag off the bow passes 20 and is still drawing at 25.
        assertEquals(25, p.method_6048());
    }
}
