package dev.denis.cactustycoon;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/** Plays the host's part for the tests: both entry points once, as the loader calls them, then a fresh server and player. */
public class TestHost {
    static { for (String kind : new String[] {"main", "client"}) for (String name : entryPoints(kind)) start(name); }
    /** The class names listed under entrypoints.KIND in fabric.mod.json, read as the loader reads them. */
    static List<String> entryPoints(String kind) {
        try (InputStream in = TestHost.class.getResourceAsStream("/fabric.mod.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
            List<String> names = new ArrayList<>();
            if (list.find()) for (Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1)); m.find(); ) names.add(m.group(1));
            return names;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    private static void start(String name) {
        try {
            Object entry = Class.forName(name).getDeclaredConstructor().newInstance();
            if (entry instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) entry).onInitializeClient();
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
    /** In the real game BowDrawMixin adds BowSkillHolder to every living entity, the client player included. */
    static final class ClientPlayer extends class_746 implements BowSkillHolder {
        int bowLevel;
        ClientPlayer(class_638 world, String name) { super(world, name); }
        @Override public void tycoonSetBowLevel(int level) { bowLevel = level; }
    }
    final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_30002();
    public final class_3222 player;

    public TestHost() { this("Steve"); }
    TestHost(String name) {
        player = server.addPlayer(name);
        class_310 client = class_310.reset();
        client.join(name);
        client.field_1724 = new ClientPlayer(client.field_1687, name);
        ClientPlayNetworking.connect(player);
    }
    public Economy economy() { return Economy.get(server); }
    public Economy.Account account() { return economy().account(player.method_5667()); }
    long balance() { return economy().farm(player.method_5667()).balance; }
    public void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tick(); }
    public void hold(class_1799 stack) { player.method_6122(class_1268.field_5808, stack); }
    /** The player right-clicks the top face of the block at pos with what the main hand holds. */
    public class_1269 use(class_2338 pos) { return use(pos, class_2350.field_11036); }
    class_1269 use(class_2338 pos, class_2350 side) {
        return player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, new class_3965(class_243.method_24953(pos), side, pos, false));
    }
    /** The player places the held block item on top of the block below pos, so it lands at pos. */
    public class_1269 place(class_2338 pos) { return use(pos.method_10074()); }
    String lastMessage() { return player.messages.isEmpty() ? "" : player.messages.getLast().getString(); }
    String lastActionBar() { return player.actionBarMessages.isEmpty() ? "" : player.actionBarMessages.getLast().getString(); }
}
