/*
 * Drives the shop menu's expeditions and achievements pages through the TestHost player and checks
 * the names and lore lines of the item cards. It also checks that server ticks award achievements
 * every 20 ticks and that the compressed cactus recipes chain tier to tier. The helpers use a shop
 * at (0, 64, 0), click a slot of the open menu, and read a card's name or lore as plain strings.
 * Every check therefore runs against whatever menu the host player has open at that moment.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ProgressTest {
    final TestHost host = new TestHost();
    /**
     * Opening also clicks the tab slot, so open(3) lands on expeditions and open(4) on
     * achievements; card and the helpers after it cast the open menu to ShopScreen, so they fail
     * if another menu is open.
     */
    void open(int tab) { class_2338 pos = new class_2338(0, 64, 0); host.world.method_8501(pos, CactusTycoon.SHOP.method_9564()); host.use(pos); click(tab); }
    void click(int slot) { host.player.currentScreenHandler.method_7593(slot, 0, class_1713.field_7790, host.player); }
    class_1799 card(int slot) { return ((ShopScreen) host.player.currentScreenHandler).method_7629().method_5438(slot); }
    String name(int slot) { return card(slot).method_7964().getString(); }
    List<String> lore(int slot) { return card(slot).method_57824(class_9334.field_49632).comp_2400().stream().map(class_2561::getString).toList(); }
    // The expeditions page lists the six bosses with their rewards, first win and repeat
    @Test void expeditionsPageListsBossesAndRewards() {
        open(3);
        // Tier n sits in slot 9 + n, so tiers 1 to 6 fill slots 10 to 15.
        for (int tier = 1; tier <= 6; tier++) assertEquals(BossArenas.NAMES[tier - 1], name(9 + tier));
        assertEquals(List.of("Tier 1 / UNDEFEATED", "Cash: $250.00", "2 sand, level 3", "Sand cap 7 + Cactus Ward",
                "10% chance: tier 1 money pouch", "Build an x1 portal to enter"), lore(10));
        assertEquals("Sand cap 15 + sand discount", lore(15).get(3));
        host.account().bossVictories = 1;
        // Clicking the tab again rebuilds the page so the changed bossVictories shows; one victory
        // marks tier 1 defeated and leaves tier 2 undefeated, and the cash line drops from the
        // first-win $250.00 to the repeat $25.00.
        click(3);
        assertEquals(List.of("Tier 1 / DEFEATED", "Cash: $25.00", "Repeat: cash, XP + 1 cactus"), lore(10).subList(0, 3));
        assertEquals("Tier 2 / UNDEFEATED", lore(11).get(0));
    }
    // Achievements page: three branches, 8 nodes a page, paging and progress
    @Test void achievementsPageShowsBranchesPagesAndProgress() {
        host.account().cactusSold = 150;
        open(4);
        // With 150 sold, the 100 goal reads COMPLETE and the 1,000 goal IN PROGRESS; slot 20
        // carries the page line.
        assertEquals("Page 1 / 2", lore(20).get(0));
        assertEquals(List.of("COMPLETE", "Manual and Seller sales both count.", "100 / 100"), lore(12));
        assertEquals(List.of("IN PROGRESS", "Manual and Seller sales both count.", "150 / 1,000"), lore(13));
        assertEquals("First Special Sand", name(17));
        // Two clicks on slot 19 still end on page 2 of 2, and that page of this branch leaves slot
        // 14 empty.
        click(19);
        click(19);
        assertEquals("Page 2 / 2", lore(20).get(0));
        assertEquals("First Seller", name(10));
        assertTrue(card(14).method_7960());
        click(18);
        click(18);
        assertEquals("A prickly beginning", name(10));
        // Slot 6 switches branch, named Branch:1 in slot 20; after slot 19 moves to page 2,
        // choosing the branch in slot 7 starts again on page 1.
        click(6);
        assertEquals("Branch:1", name(20));
        assertEquals("Compressed Cactus x2", name(10));
        click(19);
        click(7);
        assertEquals("Cactus Fortune master", name(10));
        assertEquals("Page 1 / 2", lore(20).get(0));
        // No host.tick runs in this test, yet sell_100 is already recorded.
        assertTrue(host.account().achievements.contains("sell_100"));
    }
    // Achievements are checked once a second by the server tick
    @Test void achievementsAreCheckedOncePerSecond() {
        while (host.server.method_3780() % 20 != 0) host.tick(1);
        // The loop above stops when method_3780 is a multiple of 20, so 19 ticks stay short of the
        // next check and the 20th runs it; one sale then earns both first_cactus and sell_1.
        host.account().cactusSold = 1;
        host.tick(19);
        assertTrue(host.account().achievements.isEmpty());
        host.tick(1);
        assertEquals(java.util.Set.of("first_cactus", "sell_1"), host.account().achievements);
    }
    // Compressed tier n is crafted 3x3 from tier n-1 (tier 1 from cactus), and crafting unlocks craft_n
    @Test void compressedRecipesChainAndCraftingUnlocksAchievements() throws Exception {
        for (int tier = 1; tier <= 6; tier++) {
            String json;
            // Whitespace is stripped so the contains checks below ignore how the JSON is laid out;
            // a missing resource gives a null stream and fails the test.
            try (var in = getClass().getResourceAsStream("/data/cactus_tycoon/recipe/compressed_cactus_" + tier + ".json")) { json = new String(in.readAllBytes()).replaceAll("\\s", ""); }
            String input = tier == 1 ? "minecraft:cactus" : "cactus_tycoon:compressed_cactus_" + (tier - 1);
            assertTrue(json.contains("\"type\":\"minecraft:crafting_shaped\"") && json.contains("\"pattern\":[\"###\",\"###\",\"###\"]")
                    && json.contains("\"#\":{\"item\":\"" + input + "\"}") && json.contains("\"result\":{\"id\":\"cactus_tycoon:compressed_cactus_" + tier + "\",\"count\":1}"), json);
            assertEquals(CactusTycoon.COMPRESSED[tier - 1].method_8389(), class_7923.field_41178.method_10223(class_2960.method_60655("cactus_tycoon", "compressed_cactus_" + tier)));
        }
        // Raising the stat for tier 3 items and letting one 20-tick check run awards craft_3
        // alone; craft_2 is not filled in along with it.
        host.player.increaseStat(class_3468.field_15370.method_14956(CactusTycoon.COMPRESSED[2].method_8389()), 1);
        host.tick(20);
        assertTrue(host.account().achievements.contains("craft_3"));
        assertFalse(host.account().achievements.contains("craft_2"));
    }
}
