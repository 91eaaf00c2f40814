/*
 * Client-side setup for the tycoon mod: it registers the shop screen, entity renderers, portal
 * render layers, item tooltips, and the event handlers that draw the HUD, the vacuum chunk overlay
 * and an automatic bow or crossbow fire loop. The static fields hold the player's stats. The Stats
 * packet receiver fills them, the disconnect handler clears them, and the tick handler and `hud`
 * read them. Nothing here requests stats, so until a Stats payload arrives the HUD shows zeros.
 */
package dev.denis.cactustycoon.client;

import dev.denis.cactustycoon.BowSkillHolder;
import dev.denis.cactustycoon.CactusTycoon;
import dev.denis.cactustycoon.Progression;
import dev.denis.cactustycoon.TycoonNetwork;
import dev.denis.cactustycoon.TycoonSandBlock;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_761;
import net.minecraft.class_9275;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class TycoonClient implements ClientModInitializer {
    /**
     * Overwritten by each Stats payload and reset to 0 on disconnect, then formatted through
     * `Progression.money` in `hud`.
     */
    private static long balance;
    private static double cps;
    /**
     * Unlike the other fields this one is public. Within this class it is only written, never
     * read.
     */
    public static int healthLevel;
    /**
     * Gates the whole END_CLIENT_TICK handler, so auto-fire does nothing until the server reports
     * it enabled.
     */
    private static boolean autoBowEnabled;

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(CactusTycoon.SHOP_SCREEN, TycoonMenuScreen::new);
        EntityRendererRegistry.register(CactusTycoon.CACTUS_BOSS, CactusBossRenderer::new);
        EntityRendererRegistry.register(CactusTycoon.SEEKING_SPIKE, SeekingSpikeRenderer::new);
        EntityRendererRegistry.register(CactusTycoon.GROUND_SPIKE, GroundSpikeRenderer::new);
        EntityRendererRegistry.register(CactusTycoon.CACTUS_MINION, CactusMinionRenderer::new);
        for (class_2248 portal : CactusTycoon.PORTALS) {
            BlockRenderLayerMap.INSTANCE.putBlock(portal, class_1921.method_23583());
        }
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Applies only to block items whose block is a TycoonSandBlock.
            if (stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof TycoonSandBlock) {
                class_9275 data = stack.method_57824(class_9334.field_49623);
                int level = 1;
                // The level comes from the "level" key of the stack's custom data and defaults to
                // "1". If the data is missing or the value is not a number, level stays 1.
                if (data != null) {
                    try {
                        level = Integer.parseInt(data.comp_2381().getOrDefault("level", "1"));
                    } catch (NumberFormatException ignored) {}
                }
                // Clamping keeps stored values in the valid range. For example, "0" shows as level
                // 1, and anything above MAX_SAND_LEVEL shows as the maximum.
                level = Math.clamp(level, 1, Progression.MAX_SAND_LEVEL);
                lines.add(class_2561.method_43470(String.format(Locale.ROOT,
                        "Level %d | %.2fx cactus growth", level, Progression.growthMultiplier(level))));
                lines.add(class_2561.method_43470("Right-click to upgrade; use Golden Upgrader to skip confirmation."));
            }
            if (stack.method_31574(CactusTycoon.CACTUS_BUNDLE)) {
                long count = stack.method_57825(class_9334.field_49628, class_9279.field_49302)
                        .method_57461().method_10537("cactus");
                lines.add(class_2561.method_43470(count + " cactus. Right-click a vacuum hopper to restore."));
            }
        });
        // Each payload replaces all four fields and pushes the bow level onto the player. The cast
        // requires the client player to implement BowSkillHolder.
        ClientPlayNetworking.registerGlobalReceiver(TycoonNetwork.Stats.ID, (payload, context) -> {
            balance = payload.balance();
            cps = payload.cps();
            healthLevel = payload.healthLevel();
            autoBowEnabled = payload.autoBowEnabled();
            ((BowSkillHolder) context.player()).tycoonSetBowLevel(payload.bowLevel());
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            balance = 0;
            cps = 0;
            healthLevel = 0;
            autoBowEnabled = false;
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Auto-fire runs only while it is enabled, a player and interaction manager exist, no
            // screen is open, and the field_1904 key binding is held.
            if (!autoBowEnabled || client.field_1724 == null || client.field_1761 == null
                    || client.field_1755 != null || !client.field_1690.field_1904.method_1434()) {
                return;
            }
            class_746 player = client.field_1724;
            if (player.method_6115()) {
                // Release as soon as the bow or crossbow is fully drawn, then start the next shot.
                class_1799 stack = player.method_6030();
                class_1268 hand = player.method_6058();
                // For field_8102 a full draw is 20 ticks. For field_8399 it is whatever
                // `class_1764.method_7775` returns for this stack and player. Any other item gets
                // Integer.MAX_VALUE, so it is never released here.
                int full = stack.method_31574(class_1802.field_8102) ? 20
                        : stack.method_31574(class_1802.field_8399) ? class_1764.method_7775(stack, player)
                        : Integer.MAX_VALUE;
                // Waits on later ticks until the use time from `method_6048` reaches the full
                // draw.
                if (player.method_6048() < full) return;
                client.field_1761.method_2897(player);
                client.field_1761.method_2919(player, hand);
                // After the release and a new use call, a second use call is made when the hand
                // still holds field_8399 and `method_7781` is false for it.
                if (player.method_5998(hand).method_31574(class_1802.field_8399)
                        && !class_1764.method_7781(player.method_5998(hand))) {
                    client.field_1761.method_2919(player, hand);
                }
            } else {
                // When the player is not using an item, the main hand is picked if it holds
                // field_8399, otherwise the other hand. The handler stops if the chosen hand does
                // not hold that item.
                class_1268 hand = player.method_6047().method_31574(class_1802.field_8399) ? class_1268.field_5808 : class_1268.field_5810;
                if (!player.method_5998(hand).method_31574(class_1802.field_8399)) return;
                client.field_1761.method_2919(player, hand);
                // A second use call is made only when the first did not start using and
                // `method_7781` is false for the held stack.
                if (!player.method_6115() && !class_1764.method_7781(player.method_5998(hand))) {
                    client.field_1761.method_2919(player, hand);
                }
            }
        });
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof class_490 || screen instanceof class_481) {
                // Centres the 82-pixel button with x = width/2 - 41, clamped to 0. A 300-wide
                // screen gives x = 109.
                int x = Math.max(0, width / 2 - 41);
                Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43470("Shop"),
                        button -> ClientPlayNetworking.send(new TycoonNetwork.Open(0)))
                        .method_46434(x, 5, 82, 20).method_46431());
            }
            // This is registered for every screen that initialises, so the HUD is drawn over any
            // open screen. The HudRenderCallback below draws only when no screen is open, which
            // prevents a double draw.
            ScreenEvents.afterRender(screen).register((s, draw, mx, my, delta) -> hud(draw));
        });
        HudRenderCallback.EVENT.register((draw, ticks) -> {
            if (class_310.method_1551().field_1755 == null) hud(draw);
        });
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || context.matrixStack() == null || context.consumers() == null) return;
            // The overlay is drawn only while the VACUUM block's item is in the main or off hand.
            if (!client.field_1724.method_6047().method_31574(CactusTycoon.VACUUM.method_8389())
                    && !client.field_1724.method_6079().method_31574(CactusTycoon.VACUUM.method_8389())) return;
            // The target starts at the player's own block position. On a block hit, it becomes the
            // hit position if that state's `method_45474` is true, otherwise the neighbour on the
            // hit face.
            class_2338 target = client.field_1724.method_24515();
            if (client.field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) {
                target = client.field_1687.method_8320(hit.method_17777()).method_45474()
                        ? hit.method_17777() : hit.method_17777().method_10093(hit.method_17780());
            }
            // Outlines the 3x3 group of chunks around the target's chunk.
            class_1923 center = new class_1923(target);
            class_4587 matrices = context.matrixStack();
            class_243 camera = context.camera().method_19326();
            matrices.method_22903();
            // Boxes are built in world coordinates, so the matrix is shifted by the negative
            // camera position before drawing.
            matrices.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);
            class_4588 lines = context.consumers().getBuffer(class_1921.method_23594());
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    // Chunk coordinates times 16 give the block origin. For example, chunk -2
                    // spans x from -32 to -16.
                    int sx = (center.field_9181 + x) * 16;
                    int sz = (center.field_9180 + z) * 16;
                    boolean selected = x == 0 && z == 0;
                    // The centre chunk uses colour (1, 0.8, 0.1) and its eight neighbours use
                    // (0.2, 0.65, 1).
                    float r = selected ? 1 : 0.2f;
                    float g = selected ? 0.8f : 0.65f;
                    float b = selected ? 0.1f : 1;
                    // Each chunk gets a box spanning the world's full height range and a thin slab
                    // at target y + 0.02 to + 0.04.
                    class_761.method_22982(matrices, lines, new class_238(sx, client.field_1687.method_31607(),
                            sz, sx + 16, client.field_1687.method_31600(), sz + 16), r, g, b, 0.85f);
                    class_761.method_22982(matrices, lines, new class_238(sx, target.method_10264() + 0.02,
                            sz, sx + 16, target.method_10264() + 0.04, sz + 16), r, g, b, 0.9f);
                }
            }
            // Pops the push made before the camera translation. Without it the offset would leak
            // into later rendering.
            matrices.method_22909();
        });
    }

    private static void hud(class_332 draw) {
        class_310 client = class_310.method_1551();
        // Skipped when there is no player or the field_1842 option flag is set.
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }
        String money = Progression.money(balance);
        String production = String.format(Locale.ROOT, "%.2f CPS", cps);
        draw.method_51448().method_22903();
        // Everything until the pop is drawn at 0.72 scale. The box from y 43 to 69 therefore lands
        // at about 31 to 50 on screen.
        draw.method_51448().method_22905(0.72f, 0.72f, 1);
        // The 14 pixels of padding give a 7-pixel left margin (text at 14, box at 7) and 7 pixels
        // on the right.
        int boxWidth = Math.max(client.field_1772.method_1727(money), client.field_1772.method_1727(production)) + 14;
        draw.method_25294(7, 43, 7 + boxWidth, 69, 0xA5101A18);
        // Draws a 2-pixel accent strip along the box's left edge in the money text colour.
        draw.method_25294(7, 43, 9, 69, 0xFFE3BC68);
        draw.method_51433(client.field_1772, money, 14, 47, 0xFFE3BC68, false);
        draw.method_51433(client.field_1772, production, 14, 58, 0xFF9DB1A2, false);
        draw.method_51448().method_22909();
        // The sand label shows only with no screen open and the crosshair on a block. Its level is
        // read from the block state's LEVEL property.
        if (client.field_1755 == null && client.field_1765 instanceof class_3965 hit) {
            class_2680 state = client.field_1687.method_8320(hit.method_17777());
            if (state.method_26204() instanceof TycoonSandBlock) {
                int level = state.method_11654(TycoonSandBlock.LEVEL);
                String label = String.format(Locale.ROOT,
                        "Special Sand  /  Lv. %d  /  %.2fx", level, Progression.growthMultiplier(level));
                // The label is centred horizontally and placed 17 pixels below mid-screen. Its
                // backing rectangle pads it by 5 pixels on each side, 4 above and 12 below the
                // text's top.
                int x = (draw.method_51421() - client.field_1772.method_1727(label)) / 2;
                int y = draw.method_51443() / 2 + 17;
                draw.method_25294(x - 5, y - 4, x + client.field_1772.method_1727(label) + 5, y + 12, 0xC0101A18);
                draw.method_51433(client.field_1772, label, x, y, 0xFFE3BC68, false);
            }
        }
    }
}
