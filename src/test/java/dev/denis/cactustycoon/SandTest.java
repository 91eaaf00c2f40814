/*
 * Tests the upgradable sand block: the level a stack carries into the placed block and back into
 * its drop, cactus growth above it, and upgrades through the dialog and the Golden Upgrader with
 * their costs and refusals. Every test works at one fixed position. place puts a supporting block
 * under it and places a sand stack of the given level there, and level reads LEVEL back from the
 * block. useAs lets another player click the same top face the host player uses.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SandTest {
    final TestHost h = new TestHost();
    final class_2338 pos = new class_2338(1, 64, 0);
    /**
     * The level rides on the stack as block-state data under TycoonSandBlock.LEVEL, which placing
     * turns into the block's LEVEL.
     */
    class_1799 sand(int level) { var s = new class_1799(CactusTycoon.SAND); s.method_57379(class_9334.field_49623, class_9275.field_49284.method_57420(TycoonSandBlock.LEVEL, level)); return s; }
    /**
     * After placing, the hand is set to class_1799.field_8037, so a test that wants the Upgrader
     * must hold it again, as refusals does before each use.
     */
    void place(int level) { h.world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564()); h.hold(sand(level)); h.place(pos); h.hold(class_1799.field_8037); }
    int level() { return h.world.method_8320(pos).method_11654(TycoonSandBlock.LEVEL); }
    boolean cactus(int dy) { return h.world.method_8320(pos.method_10086(dy)).method_27852(class_2246.field_10029); }
    /**
     * Builds the same top-face hit on pos that TestHost.use builds, but for a player other than
     * the host.
     */
    void useAs(class_3222 p) { p.field_13974.method_14262(p, h.world, p.method_6047(), class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)); }
    // Owner on placing, growth at the level's rate up to 3 tall, dialog "Yes" upgrades for money
    @Test void placeGrowAndUpgradeByDialog() {
        place(4);
        assertEquals(h.player.method_5667(), ((SandEntity) h.world.method_8321(pos)).owner);
        assertEquals(4, level());
        h.world.method_8501(pos.method_10084(), class_2246.field_10029.method_9564());
        // With one cactus put above level-4 sand, the second block appears on tick 232 and not
        // before.
        h.tick(231);
        assertFalse(cactus(2));
        h.tick(1);
        assertTrue(cactus(2));
        // After 2000 more ticks the column stops at three blocks above the sand.
        h.tick(2000);
        assertTrue(cactus(3));
        assertFalse(cactus(4));
        // The credit covers the $463.05 upgrade from 4 to 5, so 100,000 minus 46,305 leaves 53,695
        // cents.
        h.economy().credit(h.player.method_5667(), 100_000);
        h.use(pos);
        var menu = h.player.currentScreenHandler;
        // Slot 26 is named page:2 and slot 11 is the confirm button; clicking it upgrades to 5,
        // records bestSandLevel 5 and closes the menu.
        assertEquals("page:2", menu.method_7611(26).method_7677().method_7964().getString());
        assertEquals("Yes, upgrade", menu.method_7611(11).method_7677().method_7964().getString());
        menu.method_7593(11, 0, class_1713.field_7790, h.player);
        assertEquals(5, level());
        assertEquals(5, h.account().bestSandLevel);
        assertEquals(100_000 - 46_305, h.balance());
        assertNull(h.player.currentScreenHandler);
    }
    // The Golden Upgrader upgrades at once; a teammate may upgrade, paying from the shared bank
    @Test void upgraderAndTeammate() {
        place(1);
        h.economy().credit(h.player.method_5667(), 5_000);
        h.hold(new class_1799(CactusTycoon.UPGRADER));
        // Holding the Upgrader, use upgrades at once: exactly 5,000 cents pays $50.00 for level 1
        // to 2, leaving 0.
        h.use(pos);
        assertEquals(2, level());
        assertEquals(0, h.balance());
        assertEquals("Sand level 2 purchased for $50.00", h.lastActionBar());
        var alex = h.server.addPlayer("Alex");
        alex.method_6122(class_1268.field_5808, new class_1799(CactusTycoon.UPGRADER));
        h.server.runCommand(h.player, "/tycoonteam invite Alex");
        h.server.runCommand(alex, "/tycoonteam accept");
        h.economy().credit(h.player.method_5667(), 10_500);
        // Alex, now a teammate, upgrades 2 to 3 for $105.00 taken from the shared bank that the
        // host's balance reads, so 10,500 falls to 0.
        useAs(alex);
        assertEquals(3, level());
        assertEquals(0, h.balance());
    }
    // Refusals: stale dialog, stranger, max level, boss cap, cost; level and money kept
    @Test void refusals() {
        place(1);
        h.use(pos);
        var menu = h.player.currentScreenHandler;
        h.economy().credit(h.player.method_5667(), 5_000);
        h.hold(new class_1799(CactusTycoon.UPGRADER));
        h.use(pos);
        // This dialog was opened at level 1 and is clicked after the Upgrader already raised the
        // level to 2, so it is refused as stale.
        menu.method_7593(11, 0, class_1713.field_7790, h.player);
        assertEquals("Sand level changed. Open it again.", h.lastActionBar());
        h.use(pos);
        // The 5,000 is spent, so the 2 to 3 upgrade is refused with its $105.00 price.
        assertEquals("Upgrade costs $105.00", h.lastActionBar());
        var alex = h.server.addPlayer("Alex");
        h.economy().credit(alex.method_5667(), 1_000_000);
        alex.method_6122(class_1268.field_5808, new class_1799(CactusTycoon.UPGRADER));
        // Alex has money but is not a teammate, so the level stays 2.
        useAs(alex);
        assertEquals("Only the owner or their teammates can upgrade this sand.", alex.actionBarMessages.getLast().getString());
        assertEquals(2, level());
        h.economy().credit(h.player.method_5667(), 1_000_000_000);
        // The old block is cleared before placing again at the same position.
        h.world.method_8501(pos, class_2246.field_10124.method_9564());
        place(5);
        h.hold(new class_1799(CactusTycoon.UPGRADER));
        h.use(pos);
        // With no boss victories the cap is 5, so level 5 sand cannot go higher even with
        // 1,000,000,000 cents.
        assertEquals("Sand upgrade cap: 5. Defeat a higher boss to unlock more levels.", h.lastActionBar());
        h.world.method_8501(pos, class_2246.field_10124.method_9564());
        place(15);
        h.hold(new class_1799(CactusTycoon.UPGRADER));
        h.use(pos);
        // Level 15 is the top; no refusal in this test takes money, so the balance stays
        // 1,000,000,000.
        assertEquals("Maximum sand level reached.", h.lastActionBar());
        assertEquals(15, level());
        assertEquals(1_000_000_000, h.balance());
    }
    // A stack's level goes into the placed block and back into the dropped stack
    @Test void levelTravelsInBlockState() {
        place(7);
        assertEquals(7, level());
        // Breaking the block yields one drop within a block of pos, whose block-state data holds
        // the level as the string 7.
        h.player.field_13974.method_14266(pos);
        var drops = h.world.method_8390(class_1542.class, new class_238(pos).method_1014(1), e -> true);
        assertEquals(1, drops.size());
        var drop = drops.getFirst().method_6983();
        assertTrue(drop.method_31574(CactusTycoon.SAND.method_8389()));
        assertEquals("7", drop.method_57824(class_9334.field_49623).comp_2381().get("level"));
    }
}
