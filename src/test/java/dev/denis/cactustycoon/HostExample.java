package dev.denis.cactustycoon;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

/** The example start: plays the host's part (entry points from fabric.mod.json, a server with one player, 40 ticks). */
public final class HostExample {
    public static void main(String[] args) {
        TestHost host = new TestHost("Steve");
        System.out.println("Registered: " + count(class_7923.field_41175) + " blocks, " + count(class_7923.field_41178) + " items, "
                + count(class_7923.field_41177) + " entity types");
        // Steve places a Selling Hopper and drops 64 cactus into it; the mod sells them as the server ticks.
        class_2338 pos = new class_2338(0, 64, 0);
        host.world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        host.hold(new class_1799(CactusTycoon.SELLER));
        host.place(pos);
        ((SellerEntity) host.world.method_8321(pos)).method_5447(0, new class_1799(class_1802.field_17520, 64));
        host.tick(40);
        class_332 frame = class_310.method_1551().renderFrame(0, 0);
        System.out.println("HUD drawn by the client from the Stats payload:");
        frame.texts.forEach(text -> System.out.println("  " + text.text()));
    }

    private static <T> long count(class_2378<T> registry) {
        long mine = 0;
        for (T value : registry) if (registry.method_10221(value).method_12836().equals("cactus_tycoon")) mine++;
        return mine;
    }
}
