/*
 * Checks the mod's client HUD, shop button and tooltips against a TestHost. frame() renders one
 * frame with the mouse at (0, 0) and returns the drawn strings in order. tooltip() runs every
 * ItemTooltipCallback listener on a stack with the DEFAULT context and BASIC type and returns the
 * lines they add.
 */
package dev.denis.cactustycoon.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.denis.cactustycoon.*;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HudTest {
    final TestHost host = new TestHost();
    final class_310 client = class_310.method_1551();

    List<String> frame() { return client.renderFrame(0, 0).texts.stream().map(class_332.Text::text).toList(); }
    List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.DEFAULT, class_1836.BASIC, lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    // The box shows the last Stats payload, the sand label the crosshair's Special Sand, both reset on disconnect
    @Test void hud() {
        host.economy().credit(host.player.method_5667(), 123_456);
        host.economy().farm(host.player.method_5667()).production.record(System.nanoTime() / 1_000_000L, 60);
        host.tick(1);
        // 123_456 credited shows as $1,234.56, so the balance is counted in hundredths. A record
        // of 60 at the current millisecond time shows as 2.00 CPS.
        assertEquals(List.of("$1,234.56", "2.00 CPS"), frame());
        class_2338 pos = new class_2338(3, 64, 3);
        client.field_1687.method_8501(pos, CactusTycoon.SAND.method_9564().method_11657(TycoonSandBlock.LEVEL, 3));
        client.field_1765 = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        // Level-3 sand under the crosshair adds a third line with its 3.37x multiplier.
        assertEquals(List.of("$1,234.56", "2.00 CPS", "Special Sand  /  Lv. 3  /  3.37x"), frame());
        client.field_1690.field_1842 = true;
        // Setting field_1842 hides every line.
        assertEquals(List.of(), frame());
        client.field_1690.field_1842 = false;
        client.method_1507(new class_490(null, client.field_1724.method_31548()));
        // With a screen open the Shop label is drawn first and the sand line is left out, even
        // though the crosshair still targets the sand.
        assertEquals(List.of("Shop", "$1,234.56", "2.00 CPS"), frame());
        ClientPlayNetworking.disconnect();
        // Disconnect zeroes both numbers but leaves the open screen's button.
        assertEquals(List.of("Shop", "$0.00", "0.00 CPS"), frame());
    }

    // The Shop button on the inventory and creative screens sends Open(0); other screens get none
    @Test void shopButton() {
        class_1661 inv = client.field_1724.method_31548();
        for (class_437 screen : List.of(new class_490(null, inv), new class_481(null, inv))) {
            // The server handler is closed first so that each pass's page:0 comes from this click
            // and not from the previous pass.
            host.player.method_7346();
            client.method_1507(screen);
            class_339 button = Screens.getButtons(screen).getFirst();
            assertEquals("Shop", button.message.getString());
            // The button sits at x 119 on both screens. A click one pixel inside it sends Open(0),
            // which shows up as page:0 in server slot 26.
            assertEquals(119, button.x);
            assertTrue(screen.method_25402(button.x + 1, button.y + 1, 0));
            assertEquals("page:0", host.player.currentScreenHandler.method_7611(26).method_7677().method_7964().getString());
        }
        class_437 other = new class_437(class_2561.method_43470("Options")) {};
        client.method_1507(other);
        assertTrue(Screens.getButtons(other).isEmpty());
    }

    // Sand stacks show level (missing or bad value: 1, clamped to 15) and growth; bundles their count
    @Test void tooltips() {
        class_1799 sand = new class_1799(CactusTycoon.SAND);
        // Levels 1, 3 and 5 read 1.10x, 3.37x and 10.32x. Level 15's line is built from
        // Progression.growthMultiplier(15) instead of a fixed string.
        assertEquals("Level 1 | 1.10x cactus growth", tooltip(sand).getFirst());
        sand.method_57379(class_9334.field_49623, class_9275.field_49284.method_57420(TycoonSandBlock.LEVEL, 5));
        assertEquals(List.of("Level 5 | 10.32x cactus growth", "Right-click to upgrade; use Golden Upgrader to skip confirmation."), tooltip(sand));
        sand.method_57379(class_9334.field_49623, new class_9275(Map.of("level", "20")));
        assertEquals(String.format(Locale.ROOT, "Level 15 | %.2fx cactus growth", Progression.growthMultiplier(15)), tooltip(sand).getFirst());
        sand.method_57379(class_9334.field_49623, new class_9275(Map.of("level", "x")));
        assertEquals("Level 1 | 1.10x cactus growth", tooltip(sand).getFirst());
        class_1799 bundle = new class_1799(CactusTycoon.CACTUS_BUNDLE);
        class_9279.method_57452(class_9334.field_49628, bundle, nbt -> nbt.method_10544("cactus", 1234));
        // The bundle's long "cactus" value is printed as stored. A plain field_17520 stack gets no
        // lines at all.
        assertEquals(List.of("1234 cactus. Right-click a vacuum hopper to restore."), tooltip(bundle));
        assertEquals(List.of(), tooltip(new class_1799(class_1802.field_17520)));
    }
}
