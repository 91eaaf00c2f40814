/*
 * Implements a tiered portal lit inside a rectangular frame built from one compressed-cactus tier.
 * findFrame validates a frame from a starting cell, ignite fills its interior with that tier's
 * portal, and a use-block listener calls ignite when a player uses a particular item on a block.
 * Portal blocks recheck their frame on every neighbour change and become air when it no longer
 * matches their tier. A player standing inside for 40 ticks is sent into this tier's boss arena,
 * or out of the arena when already there.
 */
package dev.denis.cactustycoon;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1267;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5454;
import net.minecraft.class_5819;

/** Boss gateway lit inside a frame of compressed cactus blocks; each portal block remembers its tier. */
public final class CactusPortalBlock extends class_2423 {
    public final int tier;

    public CactusPortalBlock(class_4970.class_2251 settings, int tier) {
        super(settings);
        this.tier = tier;
    }

    public record Frame(class_2338 origin, int width, int height, class_2350.class_2351 axis, int tier) {}

    /**
     * Interior cells may be air, fire or any portal of this class, so a frame that is already lit
     * still validates when it is rechecked.
     */
    private static boolean open(class_1936 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26215() || state.method_27852(class_2246.field_10036) || state.method_26204() instanceof CactusPortalBlock;
    }

    /**
     * Maps a block to tier 1–6 by its index in COMPRESSED, and to 0 for anything else.
     */
    private static int tier(class_2680 state) {
        for (int i = 0; i < 6; i++) if (state.method_27852(CactusTycoon.COMPRESSED[i])) return i + 1;
        return 0;
    }

    /** Finds a valid frame passing through {@code start} along {@code axis}. */
    public static Frame findFrame(class_1936 world, class_2338 start, class_2350.class_2351 axis) {
        // 'right' is east on the X axis and south otherwise; the scan runs rightward from the
        // lower-left interior cell.
        class_2350 right = axis == class_2350.class_2351.field_11048 ? class_2350.field_11034 : class_2350.field_11035;
        class_2338 bottom = start;
        // Drops bottom to the lowest open cell, at most 21 steps. The block beneath it fixes the
        // tier, and every other frame block must match it.
        for (int down = 0; down++ < 21 && open(world, bottom.method_10074()); bottom = bottom.method_10074()) {}
        int tier = tier(world.method_8320(bottom.method_10074()));
        if (tier == 0) return null;
        class_2248 frame = CactusTycoon.COMPRESSED[tier - 1];
        int left = 0;
        // Slides to the leftmost open cell, at most 21 steps, then requires a frame block just
        // beyond it.
        for (; left++ < 21 && open(world, bottom.method_10093(right.method_10153())); bottom = bottom.method_10093(right.method_10153())) {}
        if (!world.method_8320(bottom.method_10093(right.method_10153())).method_27852(frame)) return null;
        int width = 0;
        // Counts the open run rightward; 2 to 21 cells ending at a frame block pass, so 22 open
        // cells fail.
        for (; width < 22 && open(world, bottom.method_10079(right, width)); width++) {}
        if (width < 2 || width > 21 || !world.method_8320(bottom.method_10079(right, width)).method_27852(frame)) return null;
        for (int x = 0; x < width; x++) if (!world.method_8320(bottom.method_10079(right, x).method_10074()).method_27852(frame)) return null;
        // A row made entirely of frame blocks is the top, and its h (open rows below it) must be
        // at least 3. Every row below it needs frame blocks at both sides and an open interior;
        // corners are never checked. Example: a 2-wide, 3-tall opening yields Frame(origin, 2, 3,
        // axis, tier).
        for (int h = 0; h <= 21; h++) {
            boolean top = true;
            for (int x = 0; x < width; x++) if (!world.method_8320(bottom.method_10079(right, x).method_10086(h)).method_27852(frame)) top = false;
            if (top) return h >= 3 ? new Frame(bottom, width, h, axis, tier) : null;
            if (!world.method_8320(bottom.method_10093(right.method_10153()).method_10086(h)).method_27852(frame)
                    || !world.method_8320(bottom.method_10079(right, width).method_10086(h)).method_27852(frame)) return null;
            for (int x = 0; x < width; x++) if (!open(world, bottom.method_10079(right, x).method_10086(h))) return null;
        }
        return null;
    }

    public static boolean ignite(class_3218 world, class_2338 pos) {
        // Tries X first, then Z, and lights only the first valid frame it finds.
        for (class_2350.class_2351 axis : new class_2350.class_2351[]{class_2350.class_2351.field_11048, class_2350.class_2351.field_11051}) {
            Frame f = findFrame(world, pos, axis);
            if (f == null) continue;
            class_2350 right = axis == class_2350.class_2351.field_11048 ? class_2350.field_11034 : class_2350.field_11035;
            // The portal placed follows the frame material's tier. Each block stores the axis so
            // that later rechecks scan the same plane; flag 3 updates neighbours and clients.
            for (int x = 0; x < f.width; x++) for (int y = 0; y < f.height; y++)
                world.method_8652(f.origin.method_10079(right, x).method_10086(y), CactusTycoon.PORTALS[f.tier - 1].method_9564().method_11657(field_11310, axis), 3);
            return true;
        }
        return false;
    }

    public static void registerIgnition() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            if (!player.method_5998(hand).method_31574(class_1802.field_8884)) return class_1269.field_5811;
            // The search starts from the cell adjacent to the clicked face, not from the clicked
            // block itself.
            class_2338 target = hit.method_17777().method_10093(hit.method_17780());
            if (world instanceof class_3218 serverWorld && ignite(serverWorld, target)) {
                // Durability drops by one only after a frame was lit, and never in creative mode.
                if (!player.method_7337()) player.method_5998(hand).method_7970(1, player, class_1309.method_56079(hand));
                world.method_8396(null, target, class_3417.field_15145, class_3419.field_15245, 1, 1);
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });
    }

    /**
     * Empty override, so the base portal's random-tick behaviour does not run for these blocks.
     */
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    /**
     * A broken frame, or a frame of another tier, turns this block to air. That removal triggers
     * neighbour updates in turn, so the rest of the sheet clears as well.
     */
    @Override protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        Frame frame = findFrame(world, pos, state.method_11654(field_11310));
        return frame == null || frame.tier != tier ? class_2246.field_10124.method_9564() : state;
    }

    /**
     * Only players start the portal countdown; other entities pass through unaffected.
     */
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (entity instanceof class_1657) entity.method_60697(this, pos);
    }

    @Override public int method_60772(class_3218 world, class_1297 entity) { return 40; }

    /**
     * Anything but a server player gets null, meaning no teleport. Inside the arena world any
     * portal leads out through exit. Elsewhere, Peaceful difficulty refuses with an action-bar
     * message; otherwise the player enters the arena of this block's tier.
     */
    @Override public class_5454 method_60770(class_3218 world, class_1297 entity, class_2338 pos) {
        if (!(entity instanceof class_3222 player)) return null;
        if (world.method_27983().equals(BossArenas.WORLD)) return BossArenas.get(world.method_8503()).exit(player);
        if (world.method_8407() == class_1267.field_5801) {
            player.method_7353(class_2561.method_43470("Boss expeditions need Easy, Normal or Hard difficulty."), true);
            return null;
        }
        return BossArenas.get(world.method_8503()).enter(player, tier);
    }
}
