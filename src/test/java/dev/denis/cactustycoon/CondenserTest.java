/*
 * Drives the condenser through its screen. open() places it on a chosen block, opens its screen
 * with a right-click and gives the player cactus. click() left-clicks screen slots in the order
 * given. status() reads the last lore line of slot 13. In these tests slot 16 deposits the
 * player's cactus, 6 raises the tier, 8 adds one block to the batch, 14 starts, pauses or resumes,
 * 15 cancels and 17 collects.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CondenserTest {
    static final class_2338 C = new class_2338(2, 64, 0);
    static CondenserEntity open(TestHost h, class_2680 below, int cactus) {
        h.world.method_8501(C.method_10074(), below);
        h.hold(new class_1799(CactusTycoon.CONDENSER));
        h.place(C);
        h.use(C);
        h.player.method_31548().method_7394(new class_1799(class_1802.field_17520, cactus));
        // The cactus goes to the player's inventory, not the condenser; the buffer fills only when
        // slot 16 is clicked or a vacuum feeds it.
        return (CondenserEntity) h.world.method_8321(C);
    }
    static void click(TestHost h, int... slots) { for (int s : slots) h.player.currentScreenHandler.method_7593(s, 0, class_1713.field_7790, h.player); }
    static String status(TestHost h) {
        // This call comes before slot 13 is read so that the status line matches the condenser's
        // current state.
        h.player.currentScreenHandler.method_7623();
        return ((ShopScreen) h.player.currentScreenHandler).method_7629().method_5438(13).method_57824(class_9334.field_49632).comp_2400().getLast().getString();
    }
    // Page 5 deposits the cactus, sets tier 2 and a batch of 2, starts it; the ticks make the blocks and collect gives them.
    @Test void batchThroughPage5() {
        TestHost h = new TestHost();
        CondenserEntity c = open(h, class_2246.field_10340.method_9564(), 64);
        h.player.method_31548().method_7394(new class_1799(class_1802.field_17520, 64));
        h.player.method_31548().method_7394(new class_1799(class_1802.field_17520, 64));
        // Three stacks of 64 give a buffer of 192. Tier 2 costs 81 cactus a block, so a batch of 2
        // uses 162 and leaves 30.
        click(h, 16, 6, 8, 14);
        assertEquals(0, h.player.method_31548().method_18861(class_1802.field_17520));
        assertEquals("Crafting: 2 blocks left", status(h));
        h.tick(2);
        click(h, 17);
        assertEquals(2, h.player.method_31548().method_18861(CactusTycoon.COMPRESSED[1].method_8389()));
        assertEquals(192 - 2 * 81, c.buffer);
        assertEquals("Idle: choose tier and batch size, then start", status(h));
    }
    // Waits for cactus, settings locked while a batch runs, redstone and pause hold it, cancel keeps the cactus.
    @Test void lockedPausedCancelled() {
        TestHost h = new TestHost();
        CondenserEntity c = open(h, class_2246.field_10340.method_9564(), 64);
        // Nothing has been deposited yet, so the started tier-1 batch of 3 waits and reports its
        // cost of 9 cactus a block.
        click(h, 8, 8, 14);
        assertEquals("Waiting for cactus: 9 per block", status(h));
        // The deposit goes through while the batch runs, but the tier and batch clicks are refused
        // and the action bar explains why.
        click(h, 16, 6, 7);
        assertEquals(1, c.tier);
        assertEquals(3, c.quantity);
        assertEquals("Finish or cancel this batch before changing its settings.", h.lastActionBar());
        h.world.setPower(C, 15);
        h.tick(3);
        assertEquals("Paused by redstone", status(h));
        h.world.setPower(C, 0);
        h.tick(1);
        click(h, 14);
        h.tick(2);
        // One block was made in the unpowered tick before the pause, so 2 of the 3 are left.
        assertEquals("Paused: 2 blocks left", status(h));
        click(h, 14);
        h.tick(1);
        click(h, 15);
        assertEquals(0, c.remaining);
        // Two blocks were made at 9 cactus each before the cancel, so 64 - 18 stays in the buffer.
        assertEquals(64 - 18, c.buffer);
        // With no batch running, the settings can be changed again.
        click(h, 6);
        assertEquals(2, c.tier);
    }
    // A vacuum facing it feeds it from its chunk's cactus; a hopper below extracts the output.
    @Test void vacuumFeedsHopperExtracts() {
        TestHost h = new TestHost();
        CondenserEntity c = open(h, class_2246.field_10312.method_9564(), 0);
        h.world.method_8501(C.method_10084(), CactusTycoon.VACUUM.method_9564());
        // The dropped stack of 20 lies in chunk 0,0, the same chunk as the condenser.
        h.world.method_8649(new class_1542(h.world, 10.5, 64, 10.5, new class_1799(class_1802.field_17520, 20)));
        click(h, 8, 14);
        h.tick(20);
        // A batch of 2 at 9 cactus each uses 18 of the 20 fed in. The output slot is empty because
        // the hopper below has pulled both blocks out.
        assertEquals(2, c.buffer);
        assertTrue(c.method_5438(1).method_7960());
        class_1799 out = ((class_2614) h.world.method_8321(C.method_10074())).method_5438(0);
        assertEquals(2, out.method_31574(CactusTycoon.COMPRESSED[0].method_8389()) ? out.method_7947() : 0);
    }
}
