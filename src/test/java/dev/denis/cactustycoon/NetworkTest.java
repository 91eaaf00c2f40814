package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import dev.denis.cactustycoon.client.TycoonClient;
import org.junit.jupiter.api.Test;

class NetworkTest {
    final TestHost host = new TestHost();

    // Each server tick sends Stats to the connected client, which takes the health level and the player's bow level (balance and CPS: HudTest).
    @Test void statsEveryTick() {
        host.account().bowLevel = 5; host.account().healthLevel = 2;
        host.tick(1);
        TestHost.ClientPlayer client = (TestHost.ClientPlayer) class_310.method_1551().field_1724;
        assertEquals(5, client.bowLevel);
        assertEquals(2, TycoonClient.healthLevel);
        host.account().bowLevel = 6;
        host.tick(1);
        assertEquals(6, client.bowLevel);
    }

    // The Open payload opens pages 0, 1, 3 and 4 only, and never for a spectator.
    @Test void openPageCheck() {
        String[] titles = {"Farm Shop", "Abilities Shop", null, "Boss Expeditions", "Achievements", null};
        for (int page = -1; page <= 5; page++) {
            ClientPlayNetworking.send(new TycoonNetwork.Open(page));
            String title = page < 0 ? null : titles[page];
            assertEquals(title, host.player.screenTitle == null ? null : host.player.screenTitle.getString(), "page " + page);
            assertEquals(title != null, host.player.currentScreenHandler instanceof ShopScreen, "page " + page);
            host.player.method_7346();
        }
        host.player.field_13974.method_30118(class_1934.field_9219);
        ClientPlayNetworking.send(new TycoonNetwork.Open(0));
        assertNull(host.player.currentScreenHandler);
    }
}
