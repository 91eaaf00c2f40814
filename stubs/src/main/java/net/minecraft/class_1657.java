// Stand-in for the host's PlayerEntity: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final UUID uuid;
    private final class_1661 inventory;
    private final class_3442 stats = new class_3442();
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_2561> actionBarMessages = new ArrayList<>();
    public int totalExperience;
    public class_1703 currentScreenHandler;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        inventory = new class_1661(this);
    }
    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_49076);
    }
    @Override public UUID method_5667() { return uuid; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }
    public class_3442 method_14248() { return stats; }
    public void increaseStat(class_3445<?> stat, int amount) { stats.increase(stat, amount); }
    public abstract boolean method_7337();
    @Override public abstract boolean method_7325();
    /**
     * Creative and spectator players ignore every damage source here, including sources that the
     * game lets pass its invulnerability, such as void damage and the kill command.
     */
    @Override public boolean method_5679(class_1282 source) { return super.method_5679(source) || method_7337() || method_7325(); }
    @Override int defaultPortalCooldown() { return 10; }
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBarMessages : messages).add(message); }
    public OptionalInt method_17355(class_747 factory) { return OptionalInt.empty(); }
    public void method_7346() { currentScreenHandler = null; }
    /**
     * Adventure mode is always restricted here, while the game allows a block if the player may
     * modify the world or if the held item's can-break list covers it.
     */
    public boolean method_21701(class_1937 world, class_2338 pos, class_1934 gameMode) { return gameMode == class_1934.field_9216 || gameMode == class_1934.field_9219; }
    @Override public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.field_7545) : inventory.field_7544.get(0);
    }
    @Override public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack); else inventory.field_7544.set(0, stack);
    }
    @Override public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || !method_5805() || method_7325()) return;
        class_238 reach = method_5829().method_1009(1.0, 0.5, 1.0);
        for (class_1542 item : method_37908().method_8390(class_1542.class, reach, class_1542::method_5805)) item.method_5694(this);
        for (class_1303 orb : method_37908().method_8390(class_1303.class, reach, class_1303::method_5805)) orb.method_5694(this);
    }
}
