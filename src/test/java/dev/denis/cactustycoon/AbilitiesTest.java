/*
 * Drives the abilities page of the shop screen through slot clicks by a TestHost player. Each test
 * then checks balances in cents, item lore, account fields and the client-side TycoonClient
 * values. openAbilities places and uses a shop block and then clicks slot 2, so a test must call
 * it before clicking any skill slot.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import dev.denis.cactustycoon.client.TycoonClient;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AbilitiesTest {
    final TestHost host = new TestHost();
    final java.util.UUID me = host.player.method_5667();
    /**
     * Slot 2 of the first shop page opens the abilities page, and all later slot numbers refer to
     * that page.
     */
    void openAbilities() { class_2338 pos = new class_2338(0, 64, 0); host.world.method_8501(pos, CactusTycoon.SHOP.method_9564()); host.use(pos); click(2); }
    void click(int slot) { host.player.currentScreenHandler.method_7593(slot, 0, class_1713.field_7790, host.player); }
    /**
     * The last lore line of a slot's item holds its price or state, such as "MAX LEVEL".
     */
    String lastLine(int slot) { var lore = ((ShopScreen) host.player.currentScreenHandler).method_7629().method_5438(slot).method_57824(class_9334.field_49632).comp_2400(); return lore.getLast().getString(); }
    int level(class_5321<class_1887> key, class_1799 stack) { return class_1890.method_8225(host.world.method_30349().method_30530(class_7924.field_41265).method_40290(key), stack); }
    // A skill bought level by level at its cost re-applies the modifiers and syncs the client
    @Test void buysVitalityLevelByLevel() {
        // 66,250 cents is $662.50. The first level costs 25,000 and leaves 41,250, exactly the
        // $412.50 shown for the next level, so the second purchase ends at 0.
        host.economy().credit(me, 66_250);
        openAbilities();
        click(18);
        assertEquals(41_250, host.balance());
        assertEquals("$412.50", lastLine(18));
        assertEquals(1, TycoonClient.healthLevel);
        click(18);
        assertEquals(0, host.balance());
        assertEquals(2, host.account().healthLevel);
        assertEquals(22.0, host.player.method_6063());
        assertEquals(2, TycoonClient.healthLevel);
    }
    @Test void refusesAMaxedOrUnaffordableSkill() {
        host.account().fortuneLevel = 10;
        host.economy().credit(me, 10_000_000);
        openAbilities();
        assertEquals("MAX LEVEL", lastLine(10));
        click(10);
        assertEquals(10, host.account().fortuneLevel);
        assertEquals(10_000_000, host.balance());
        // At level 19 the next bow level costs $2,000,000,000.00, far above the $100,000 balance,
        // so the click only shows the refusal.
        host.account().bowLevel = 19;
        click(22);
        assertEquals("You need $2,000,000,000.00", host.lastActionBar());
        assertEquals(19, host.account().bowLevel);
    }
    @Test void buysThenTogglesAutoBowAndSiegeArrows() {
        openAbilities();
        click(7);
        // Before anything is owned, clicking the toggle slots 7 and 25 enables nothing.
        click(25);
        assertFalse(host.account().breakerEnabled || host.account().autoBowEnabled);
        // 35,000,000 cents covers exactly the two purchases at slots 24 and 6, and each feature is
        // enabled as it is bought.
        host.economy().credit(me, 35_000_000);
        click(24);
        click(6);
        var a = host.account();
        assertTrue(a.autoBowOwned && a.autoBowEnabled && a.breakerOwned && a.breakerEnabled);
        assertEquals(0, host.balance());
        click(25);
        click(7);
        assertFalse(a.autoBowEnabled || a.breakerEnabled);
        // Clicking the owned purchase slots again does not re-enable anything; only slot 25 turns
        // the auto bow back on.
        click(24);
        click(6);
        assertFalse(a.autoBowEnabled || a.breakerEnabled);
        click(25);
        assertTrue(a.autoBowEnabled);
    }
    // Infinity for the held weapon keeps Mending; refused with an empty hand or when it is already there
    @Test void buysInfinityForTheHeldBow() {
        class_1799 bow = new class_1799(class_1802.field_8102);
        bow.method_7978(host.world.method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9101), 1);
        host.hold(bow);
        // 100,000,000 cents matches the $1,000,000.00 price, so buying leaves 0.
        host.economy().credit(me, 100_000_000);
        openAbilities();
        assertEquals("$1,000,000.00", lastLine(8));
        click(8);
        assertEquals(0, host.balance());
        assertEquals(1, level(class_1893.field_9125, bow));
        assertEquals(1, level(class_1893.field_9101, bow));
        assertEquals("Hold an eligible weapon", lastLine(8));
        host.economy().credit(me, 100_000_000);
        // The bow now has Infinity, so this click is refused, and the balance is still 100,000,000
        // after the empty-hand refusal.
        click(8);
        host.hold(class_1799.field_8037);
        click(8);
        assertEquals("Hold a bow or crossbow without Infinity.", host.lastActionBar());
        assertEquals(100_000_000, host.balance());
        // A crossbow is eligible too, and it is enchanted in the main hand.
        host.hold(new class_1799(class_1802.field_8399));
        click(8);
        assertEquals(0, host.balance());
        assertEquals(1, level(class_1893.field_9125, host.player.method_6047()));
    }
}
