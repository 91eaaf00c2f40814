/*
 * Tests the Farm Shop menu opened from the shop block: buying each item, refusals for too little
 * money or a full inventory, and selling cactus and raising the price level. Balances are in
 * cents, as the card texts show: 3,212,501 displays as $32,125.01. open uses a shop at (0, 64, 0);
 * card, line and count read the open menu and the player's inventory.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ShopTest {
    final TestHost host = new TestHost();
    final java.util.UUID me = host.player.method_5667();
    void open() { class_2338 pos = new class_2338(0, 64, 0); host.world.method_8501(pos, CactusTycoon.SHOP.method_9564()); host.use(pos); }
    void click(int slot) { host.player.currentScreenHandler.method_7593(slot, 0, class_1713.field_7790, host.player); }
    class_1799 card(int slot) { return ((ShopScreen) host.player.currentScreenHandler).method_7629().method_5438(slot); }
    String line(int slot, int i) { return card(slot).method_57824(class_9334.field_49632).comp_2400().get(i).getString(); }
    int count(class_1935 item) { return host.player.method_31548().method_18861(item.method_8389()); }
    // The shop block opens the Farm Shop; slots 18-23 buy each item at its price with its buy_ achievement
    @Test void buysEveryItemFromTheShopBlock() {
        // The six items cost 3,212,500 cents together, so buying one of each leaves exactly 1
        // cent.
        host.economy().credit(me, 3_212_501);
        open();
        assertEquals("Balance: $32,125.01", card(0).method_7964().getString());
        assertEquals("Cactus price: $1.00", line(0, 0));
        class_1935[] items = {CactusTycoon.SAND, CactusTycoon.SELLER, CactusTycoon.VACUUM, CactusTycoon.LOADER, CactusTycoon.UPGRADER, CactusTycoon.CONDENSER};
        // Slots 18 to 23 hold the items in the order of the array above, one purchase per click.
        for (int slot = 18; slot <= 23; slot++) click(slot);
        assertEquals(1, host.balance());
        for (class_1935 item : items) assertEquals(1, count(item));
        assertTrue(host.account().achievements.containsAll(java.util.List.of("buy_special_sand", "buy_selling_hopper", "buy_vacuum_hopper",
                "buy_chunk_loader", "buy_upgrader", "buy_cactus_condenser")), host.account().achievements::toString);
        assertEquals("Balance: $0.01", card(0).method_7964().getString());
    }
    @Test void refusesWhenPoorOrInventoryFull() {
        host.economy().credit(me, 2_499);
        open();
        // Sand costs 2,500 cents, so 2,499 is refused and nothing is given.
        click(18);
        assertEquals("You need $25.00", host.lastActionBar());
        assertEquals(0, count(CactusTycoon.SAND));
        host.economy().credit(me, 2_501);
        // The credit brings the balance to 5,000; slot 0 holds 63 sand and the other 35 slots are
        // full, so one sand still fits and the second purchase is refused without charging,
        // leaving 2,500.
        for (int i = 0; i < 36; i++) host.player.method_31548().method_5447(i, i == 0 ? new class_1799(CactusTycoon.SAND, 63) : new class_1799(class_2246.field_10340, 64));
        click(18);
        assertEquals(64, count(CactusTycoon.SAND));
        click(18);
        assertEquals("Make room in your inventory first.", host.lastActionBar());
        assertEquals(2_500, host.balance());
    }
    @Test void sellsCactusAndRaisesThePriceLevelUpToFifty() {
        host.economy().credit(me, 15_000);
        host.player.method_31548().method_5447(0, new class_1799(class_1802.field_17520, 40));
        host.player.method_31548().method_5447(5, new class_1799(class_1802.field_17520, 60));
        open();
        // Slot 10 sells 64 of the 100 cactus spread over two slots, at 100 cents each, leaving 36.
        click(10);
        assertEquals(36, count(class_1802.field_17520));
        assertEquals(15_000 + 6_400, host.balance());
        // Slot 12 spends 15,000 on price level 1, where a cactus pays 115 cents; slot 11 then
        // sells the last 36 for 4,140.
        click(12);
        assertEquals(1, host.economy().farm(me).priceLevel);
        assertEquals("Cactus price level 1/50", card(12).method_7964().getString());
        click(11);
        assertEquals(0, count(class_1802.field_17520));
        assertEquals(6_400 + 36 * 115, host.balance());
        assertEquals(100, host.account().cactusSold);
        host.economy().farm(me).priceLevel = 50;
        // At level 50 the upgrade is refused even with 2^50 cents, so neither the level nor the
        // balance changes.
        host.economy().credit(me, 1L << 50);
        click(12);
        assertEquals(50, host.economy().farm(me).priceLevel);
        assertEquals(6_400 + 36 * 115 + (1L << 50), host.balance());
    }
}
