/*
 * Tests the selling hopper: a placed one sells the cactus in its slots and the item lying on it
 * for the placing player, while one without an owner, or with redstone power, sells nothing. place
 * sets a supporting block and places the Seller at POS. load puts 10 cactus in slot 0 and drops a
 * stack of 64 just above the given position, so each loaded seller holds 74.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SellerTest {
    static final class_2338 POS = new class_2338(40, 64, 40), BARE = new class_2338(44, 64, 40);
    static SellerEntity place(TestHost h) {
        h.world.method_8501(POS.method_10074(), class_2246.field_10340.method_9564());
        h.hold(new class_1799(CactusTycoon.SELLER));
        h.place(POS);
        return (SellerEntity) h.world.method_8321(POS);
    }
    static class_1542 load(TestHost h, SellerEntity seller, class_2338 pos) {
        seller.method_5447(0, new class_1799(class_1802.field_17520, 10));
        // The item is centred on x and z and sits 1.2 above the block's base height, so it lies on
        // top of the seller.
        class_1542 item = new class_1542(h.world, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, new class_1799(class_1802.field_17520, 64));
        h.world.method_8649(item);
        return item;
    }
    // The placing player owns it; cactus in its slots and lying on top is sold to the owner's farm.
    @Test void sellsForItsOwner() {
        TestHost h = new TestHost();
        h.economy().farm(h.player.method_5667()).priceLevel = 10;
        SellerEntity seller = place(h);
        class_1542 item = load(h, seller, POS);
        // One tick sells all 74: the balance gains 74 times the level-10 unit price, cactusSold
        // becomes 74 and the farm's cps reads 74 / 30.
        h.tick(1);
        assertEquals(74 * Progression.unitPrice(10), h.balance());
        assertEquals(74, h.account().cactusSold);
        assertEquals(74 / 30.0, h.economy().farm(h.player.method_5667()).production.cps(System.nanoTime() / 1_000_000L), 1e-9);
        assertTrue(item.method_31481() && seller.method_5442());
        h.use(POS);
        assertEquals("Seller: instantly sells all cactus received. Pays your wallet.", h.lastActionBar());
    }
    // Nothing is sold without an owner or while powered; another player's use names the owner's wallet.
    @Test void refusesUnownedOrPowered() {
        TestHost h = new TestHost();
        h.world.method_8501(BARE, CactusTycoon.SELLER.method_9564());
        SellerEntity bare = (SellerEntity) h.world.method_8321(BARE), seller = place(h);
        class_1542 a = load(h, bare, BARE), b = load(h, seller, POS);
        // Power 15 on POS holds the owned seller for two ticks, and BARE, set directly rather than
        // placed by a player, sells nothing either.
        h.world.setPower(POS, 15);
        h.tick(2);
        assertEquals(0, h.balance());
        assertFalse(a.method_31481() || b.method_31481() || bare.method_5442() || seller.method_5442());
        h.world.setPower(POS, 0);
        h.tick(1);
        // Back at power 0, one tick sells the owned seller's 74 at the level-0 price, while BARE's
        // item still lies there.
        assertEquals(74 * Progression.unitPrice(0), h.balance());
        assertFalse(a.method_31481());
        class_3222 alex = h.server.addPlayer("Alex");
        // A non-owner's use gets the text naming the owner's wallet rather than their own.
        alex.field_13974.method_14262(alex, h.world, alex.method_6047(), class_1268.field_5808, new class_3965(class_243.method_24953(POS), class_2350.field_11036, POS, false));
        assertEquals("Seller: instantly sells all cactus received. Pays its owner's wallet.", alex.actionBarMessages.getLast().getString());
    }
}
