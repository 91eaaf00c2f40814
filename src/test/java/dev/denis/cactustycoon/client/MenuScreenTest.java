/*
 * Drives the mod's shop screen through the in-process client. A TycoonNetwork.Open payload or a
 * block use makes the server open a handler, and open() builds the client screen on it. The
 * helpers find drawn labels in frame by their text and then hover over or click one pixel inside
 * them. click() re-renders frame afterwards, so each drawn() check reads the screen as it stands
 * after the last click.
 */
package dev.denis.cactustycoon.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.denis.cactustycoon.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MenuScreenTest {
    final TestHost host = new TestHost();
    final class_310 client = class_310.method_1551();
    { client.width = 800; client.height = 400; } // the panel is scaled and centred in this window
    class_332 frame;

    boolean drawn(String text) { return frame.texts.stream().anyMatch(t -> t.text().equals(text)); }
    /**
     * Takes the first drawn text equal to label and throws if none was drawn, so clicking or
     * hovering a missing label fails the test.
     */
    class_332.Text at(String label) { return frame.texts.stream().filter(x -> x.text().equals(label)).findFirst().orElseThrow(); }
    void click(String label) {
        assertTrue(client.field_1755.method_25402(at(label).screenX() + 1, at(label).screenY() + 1, 0));
        frame = client.renderFrame(0, 0);
    }
    /**
     * Renders with the mouse one pixel inside the label and returns that frame without storing it
     * in frame, so later at() calls still see the last clicked state.
     */
    class_332 hover(String label) { return client.renderFrame((int) at(label).screenX() + 1, (int) at(label).screenY() + 1); }

    // The screen the mod registered for its menu type draws the server's page, sends clicks, pages locally, ESC closes
    @Test void menuScreen() {
        // Crediting exactly SAND_COST lets one purchase take the balance to 0.
        host.economy().credit(host.player.method_5667(), Progression.SAND_COST);
        ClientPlayNetworking.send(new TycoonNetwork.Open(0));
        class_1703 handler = host.player.currentScreenHandler;
        class_437 screen = open();
        assertInstanceOf(TycoonMenuScreen.class, screen);
        frame = client.renderFrame(0, 0);
        assertTrue(drawn("Farm exchange") && drawn("Special Sand") && drawn(Progression.money(Progression.SAND_COST)));
        assertFalse(hover("Special Sand").tooltips.isEmpty());
        assertTrue(hover("ACHIEVEMENTS").tooltips.isEmpty() && hover("SKILLS").tooltips.isEmpty());
        click("Special Sand");
        assertEquals(1, host.player.method_31548().method_18861(CactusTycoon.SAND.method_8389()));
        assertEquals(0, host.economy().farm(host.player.method_5667()).balance);
        click("NEXT");
        assertTrue(drawn("Farm 2 / 2") && drawn("Cactus Condenser") && !drawn("Special Sand"));
        click("SKILLS");
        assertTrue(drawn("Skills & mastery") && drawn("Skills 1 / 2") && drawn("Cactus Fortune") && !drawn("Longshot"));
        click("NEXT");
        assertTrue(drawn("Skills 2 / 2") && drawn("Longshot") && drawn("Siege Arrows") && !drawn("Cactus Fortune"));
        // Server slot 26 still reads page:1 after NEXT: the SKILLS tab reached the server, while
        // NEXT paged only on the client.
        assertEquals("page:1", handler.method_7611(26).method_7677().method_7964().getString());
        // A press with button 1 on PREVIOUS is refused.
        assertFalse(screen.method_25402(at("PREVIOUS").screenX() + 1, at("PREVIOUS").screenY() + 1, 1));
        assertTrue(screen.method_25404(256, 0, 0));
        assertNull(client.field_1755);
        assertNull(host.player.currentScreenHandler);
    }
    /**
     * Builds the client screen from the player's current server handler, cast to class_1707, and
     * its title, so it has to be called after something has opened that handler.
     */
    class_437 open() { return class_3929.open(CactusTycoon.SHOP_SCREEN, (class_1707) host.player.currentScreenHandler, client.field_1724.method_31548(), host.player.screenTitle); }
    // The sand dialog (page 2) and the achievement tree (page 4) drawn from the server's slots, their buttons sent
    @Test void dialogAndAchievementPages() {
        class_2338 pos = new class_2338(0, 64, 0);
        host.world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        host.hold(new class_1799(CactusTycoon.SAND));
        host.place(pos);
        host.hold(class_1799.field_8037);
        host.use(pos);
        open();
        frame = client.renderFrame(0, 0);
        // Using the placed sand with an empty hand opens the upgrade dialog, which has no SKILLS
        // tab.
        assertTrue(drawn("Upgrade your sand") && drawn("Level 1 -> 2") && !drawn("SKILLS"));
        host.economy().credit(host.player.method_5667(), 1_000_000);
        click("Yes, upgrade");
        // With 1,000,000 credited, Yes, upgrade raises the block's LEVEL from 1 to 2.
        assertEquals(2, host.world.method_8320(pos).method_11654(TycoonSandBlock.LEVEL));
        ClientPlayNetworking.send(new TycoonNetwork.Open(4));
        open();
        frame = client.renderFrame(0, 0);
        assertTrue(drawn("Your achievement tree") && drawn("A prickly beginning") && drawn("0 / 1"));
        click("MASTERY");
        assertTrue(drawn("Cactus Fortune master") && !drawn("A prickly beginning"));
    }
}
