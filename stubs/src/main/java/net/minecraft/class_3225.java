// Stand-in for the host's ServerPlayerInteractionManager: only what the mod uses.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    protected final class_3222 field_14008;
    private class_1934 gameMode = class_1934.field_9215;
    public class_3225(class_3222 player) { field_14008 = player; }
    public class_1934 method_14257() { return gameMode; }
    public boolean method_30118(class_1934 mode) { if (mode == gameMode) return false; gameMode = mode; return true; }
    private static boolean accepted(class_1269 result) { return result != class_1269.field_5811 && result != class_1269.field_5814; }
    // Right click on a block: the callback, the block with the held item, the block, then the item.
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) return result;
        // Spectators always get PASS here; the host lets them open a block's menu when the block
        // has one.
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        // Sneaking is never checked; in the host, a sneaking player holding an item skips the
        // block's own use.
        class_9062 withItem = state.method_26204().method_55765(stack, state, world, pos, player, hand, hit);
        if (withItem == class_9062.field_47728) return class_1269.field_5812;
        if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
            class_1269 used = state.method_26204().method_55766(state, world, pos, player, hit);
            if (accepted(used)) return used;
        }
        if (stack.method_7960()) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1269 used = stack.method_7909().method_7884(new class_1838(player, hand, hit));
        if (gameMode == class_1934.field_9220) stack.method_7939(count);
        return used;
    }
    // Right click in the air with the stack in the hand.
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        class_1799 after = result.method_5466();
        if (after != stack) player.method_6122(hand, after);
        if (gameMode == class_1934.field_9220 && !after.method_7960()) after.method_7939(count);
        if (after.method_7960()) player.method_6122(hand, class_1799.field_8037);
        return result.method_5467();
    }
    // Left click on a block: the callback, then the block breaks at once (no mining time in the stand-in).
    public boolean attackBlock(class_2338 pos, class_2350 side) {
        class_3218 world = field_14008.method_51469();
        if (AttackBlockCallback.EVENT.invoker().interact(field_14008, world, class_1268.field_5808, pos, side) != class_1269.field_5811) return false;
        return method_14266(pos);
    }
    public boolean method_14266(class_2338 pos) {
        class_3218 world = field_14008.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215() || field_14008.method_21701(world, pos, gameMode)) return false;
        class_2586 entity = world.method_8321(pos);
        class_2248 block = state.method_26204();
        class_2680 broken = block.method_9576(world, pos, state, field_14008);
        boolean removed = world.method_8650(pos, false);
        // Drops whenever the mode is not creative; the host also requires the player to be able to
        // harvest the state, and it applies the mining to the held tool first.
        if (removed && gameMode != class_1934.field_9220) block.method_9556(world, field_14008, pos, broken, entity, field_14008.method_6047().method_7972());
        return true;
    }
}
