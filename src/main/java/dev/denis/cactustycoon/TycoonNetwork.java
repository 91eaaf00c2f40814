/*
 * Registers two Fabric payloads: Open, sent by the client with a page number, and Stats, pushed by
 * the server. The Open receiver opens ShopScreen only for pages 0, 1, 3 and 4, and only when the
 * player's method_7325 check is false. sync builds a Stats snapshot from the player's farm and
 * personal account.
 */
package dev.denis.cactustycoon;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Typed Fabric payloads; the server validates every requested page. */
public final class TycoonNetwork {
    public static void initialize() {
        PayloadTypeRegistry.playC2S().register(Open.ID, Open.CODEC);
        PayloadTypeRegistry.playS2C().register(Stats.ID, Stats.CODEC);
        // Page 2 and any other number are ignored without a reply.
        ServerPlayNetworking.registerGlobalReceiver(Open.ID, (payload, context) -> { if ((payload.page == 0 || payload.page == 1 || payload.page == 3 || payload.page == 4) && !context.player().method_7325()) ShopScreen.open(context.player(), payload.page); });
    }
    public static void sync(class_3222 player) {
        // Clients that have not registered the Stats channel get nothing, so sync does nothing for
        // them.
        if (!ServerPlayNetworking.canSend(player, Stats.ID)) return;
        Economy.Account account = Economy.get(player.method_5682()).account(player.method_5667());
        // Balance and production come from the farm, which Teams shares between members, while the
        // skill levels come from the personal account. cps is sampled at the current time in
        // milliseconds, and the auto-bow flag is true only when the bow is both owned and enabled.
        ServerPlayNetworking.send(player, new Stats(Economy.get(player.method_5682()).farm(player.method_5667()).balance, Economy.get(player.method_5682()).farm(player.method_5667()).production.cps(System.nanoTime() / 1_000_000L), account.healthLevel, account.bowLevel, account.autoBowOwned && account.autoBowEnabled));
    }
    public record Open(int page) implements class_8710 { public static final class_8710.class_9154<Open> ID = new class_8710.class_9154<>(CactusTycoon.id("open_shop")); public static final class_9139<class_9129, Open> CODEC = class_9139.method_56438((value, buffer) -> buffer.method_10804(value.page), buffer -> new Open(buffer.method_10816())); @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; } }
    /**
     * Writer and reader must use the same field order: balance, cps, health level, bow level,
     * auto-bow flag.
     */
    public record Stats(long balance, double cps, int healthLevel, int bowLevel, boolean autoBowEnabled) implements class_8710 { public static final class_8710.class_9154<Stats> ID = new class_8710.class_9154<>(CactusTycoon.id("stats")); public static final class_9139<class_9129, Stats> CODEC = class_9139.method_56438((value, buffer) -> { buffer.method_52974(value.balance); buffer.method_52940(value.cps); buffer.method_10804(value.healthLevel); buffer.method_10804(value.bowLevel); buffer.method_52964(value.autoBowEnabled); }, buffer -> new Stats(buffer.readLong(), buffer.readDouble(), buffer.method_10816(), buffer.method_10816(), buffer.readBoolean())); @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; } }
}
