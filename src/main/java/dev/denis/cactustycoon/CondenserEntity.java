/*
 * Holds a long counter of raw cactus plus five item slots. Each server tick it first moves any raw
 * cactus in slot 0 into that counter, then makes one block while a batch runs. Production stops on
 * redstone power, too little stored cactus or a full output, and status checks the same conditions
 * in the same order to name the blocking one. Settings and progress are saved and clamped back
 * into range on load, and the sided inventory methods decide which slots hoppers may use.
 */
package dev.denis.cactustycoon;

import java.util.Locale;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Turns stored raw cactus into compressed cactus of its tier, one block a tick while a batch runs.
 * Slot 0 takes raw cactus from above and the sides; slots 1-4 hold the output, extracted from below.
 */
public final class CondenserEntity extends class_2586 implements class_1278 {
    private static final int[] INPUT = {0};
    private static final int[] OUTPUT = {1, 2, 3, 4};
    /**
     * Kept in 1 to 6 by the load clamp. block() reads CactusTycoon.COMPRESSED at tier - 1, so tier
     * 1 means index 0.
     */
    public int tier = 1;
    /** Stored raw cactus. */
    public long buffer;
    /** Batch size, 1 to 1,000,000. */
    public int quantity = 1;
    /** Blocks left in the current batch; settings stay locked while above 0. */
    public int remaining;
    public boolean running;
    /**
     * Slot 0 is the input and slots 1 to 4 the output, matching INPUT and OUTPUT.
     */
    private final class_2371<class_1799> stacks = class_2371.method_10213(5, class_1799.field_8037);

    public CondenserEntity(class_2338 pos, class_2680 state) { super(CactusTycoon.CONDENSER_ENTITY, pos, state); }

    /** 9^tier: what the 3×3 recipes take to make one block of the tier from raw cactus. */
    public static long cactusPerBlock(int tier) { long result = 1; for (int i = 0; i < tier; i++) result *= 9; return result; }

    /** Takes everything offered up to the buffer's long limit and returns the amount taken. */
    public long acceptCactus(long count) {
        // Clamping to the room left keeps the buffer from overflowing and turns a negative count
        // into 0: with the buffer at Long.MAX_VALUE - 10, an offer of 64 takes 10.
        long taken = Math.clamp(count, 0, Long.MAX_VALUE - buffer);
        if (taken > 0) { buffer += taken; method_5431(); }
        return taken;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, CondenserEntity entity) {
        class_1799 input = entity.stacks.get(0);
        // Slot 0 is emptied into the buffer every tick, even while no batch runs. The int cast
        // holds because the amount taken never exceeds the stack's own count.
        if (input.method_31574(class_1802.field_17520)) input.method_7934((int) entity.acceptCactus(input.method_7947()));
        // Each of these returns before anything is consumed, so a blocked condenser keeps both its
        // buffer and its remaining count.
        if (!entity.running || entity.remaining <= 0 || world.method_49803(pos) || entity.buffer < cactusPerBlock(entity.tier)) return;
        int slot = entity.outputSlot();
        // With the output full the tick stops here, so cactus is only taken when the new block has
        // somewhere to go.
        if (slot < 0) return;
        // Example at tier 2: each tick takes 81, so a buffer of 200 yields two blocks and then
        // waits with 38 left.
        entity.buffer -= cactusPerBlock(entity.tier);
        if (entity.stacks.get(slot).method_7960()) entity.stacks.set(slot, new class_1799(entity.block()));
        else entity.stacks.get(slot).method_7933(1);
        // Reaching 0 ends the batch, which unlocks the settings again.
        if (--entity.remaining == 0) entity.running = false;
        entity.method_5431();
    }

    private class_2248 block() { return CactusTycoon.COMPRESSED[tier - 1]; }

    /** The first output slot that can take one more block of the tier, or -1 when the output is full. */
    private int outputSlot() {
        for (int slot : OUTPUT) {
            class_1799 stack = stacks.get(slot);
            // && binds tighter than ||, so a slot qualifies when it is empty, or when it holds
            // this tier's block below its max stack size; lower slots fill first.
            if (stack.method_7960() || stack.method_31574(block().method_8389()) && stack.method_7947() < stack.method_7914()) return slot;
        }
        return -1;
    }

    public String status() {
        // A stopped batch with blocks left reads as paused, and one with none left reads as idle.
        if (!running) return remaining > 0 ? "Paused: " + remaining + " blocks left" : "Idle: choose tier and batch size, then start";
        if (field_11863 != null && field_11863.method_49803(field_11867)) return "Paused by redstone";
        // Locale.ROOT with %,d prints tier 6's 531,441 with commas whatever the system locale.
        if (buffer < cactusPerBlock(tier)) return String.format(Locale.ROOT, "Waiting for cactus: %,d per block", cactusPerBlock(tier));
        if (outputSlot() < 0) return "Output full: collect it or use a hopper below";
        return "Crafting: " + remaining + " blocks left";
    }

    /** Drops the output as it is and all raw cactus as one Cactus Bundle, like VacuumEntity.dropBuffer. */
    public void dropContents() {
        // Runs only on a server world, so the client never drops items.
        if (field_11863 == null || field_11863.field_9236) return;
        long recovered = buffer;
        // The buffer is cleared before the loop, so its cactus is counted once, inside the bundle.
        buffer = 0;
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            // Raw cactus left in any slot is folded into the bundle count. Math.addExact throws
            // rather than wrapping if the total passes Long.MAX_VALUE.
            if (stack.method_31574(class_1802.field_17520)) recovered = Math.addExact(recovered, stack.method_7947());
            else if (!stack.method_7960()) class_2248.method_9577(field_11863, field_11867, stack);
            stacks.set(i, class_1799.field_8037);
        }
        // No bundle is dropped when there was no raw cactus.
        if (recovered > 0) class_2248.method_9577(field_11863, field_11867, CactusBundleItem.create(recovered));
        method_5431();
    }

    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("tier", tier); nbt.method_10544("buffer", buffer); nbt.method_10569("quantity", quantity); nbt.method_10569("remaining", remaining); nbt.method_10556("running", running);
        class_1262.method_5426(nbt, stacks, registries);
    }

    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // Loaded values are clamped, so a save cannot give a tier outside 1 to 6, a negative
        // buffer or a batch above 1,000,000.
        tier = Math.clamp(nbt.method_10550("tier"), 1, 6); buffer = Math.max(0, nbt.method_10537("buffer")); quantity = Math.clamp(nbt.method_10550("quantity"), 1, 1_000_000);
        // running is set only when blocks are left, so a saved running flag on a finished batch
        // reads as idle.
        remaining = Math.clamp(nbt.method_10550("remaining"), 0, 1_000_000); running = remaining > 0 && nbt.method_10577("running");
        // Clearing first leaves slots that are absent from the tag empty, instead of holding
        // earlier stacks.
        stacks.clear(); class_1262.method_5429(nbt, stacks, registries);
    }

    @Override public int method_5439() { return stacks.size(); }
    @Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { class_1799 result = class_1262.method_5430(stacks, slot, amount); method_5431(); return result; }
    @Override public class_1799 method_5441(int slot) { class_1799 result = class_1262.method_5428(stacks, slot); method_5431(); return result; }
    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); stack.method_58408(method_58350(stack)); method_5431(); }
    /**
     * Use also requires the block entity at field_11867 to still be this one, so the menu of a
     * replaced block stops working.
     */
    @Override public boolean method_5443(class_1657 player) { return field_11863 != null && field_11863.method_8321(field_11867) == this && player.method_5707(field_11867.method_46558()) <= 64; }
    @Override public void method_5448() { stacks.clear(); method_5431(); }
    /**
     * Only raw cactus fits, and only in slot 0; the output slots refuse every direct insertion.
     */
    @Override public boolean method_5437(int slot, class_1799 stack) { return slot == 0 && stack.method_31574(class_1802.field_17520); }
    /**
     * The bottom face exposes the output slots, and every other face exposes the input slot.
     */
    @Override public int[] method_5494(class_2350 side) { return side == class_2350.field_11033 ? OUTPUT : INPUT; }
    @Override public boolean method_5492(int slot, class_1799 stack, class_2350 dir) { return dir != class_2350.field_11033 && method_5437(slot, stack); }
    /**
     * Extraction is allowed only downward and never from slot 0, so hoppers below cannot pull raw
     * cactus back out.
     */
    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 dir) { return dir == class_2350.field_11033 && slot > 0; }
}
