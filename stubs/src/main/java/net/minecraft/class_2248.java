// Stand-in for the host's Block: only what the mod uses.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> field_46280 = method_54094(class_2248::new);
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 field_10646;
    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = builder.build(values -> new class_2680(this, values));
        method_9590(field_10647.method_11664());
    }
    @Override protected MapCodec<? extends class_2248> method_53969() { return field_46280; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    protected final void method_9590(class_2680 state) { field_10646 = state; }
    public final class_2680 method_9564() { return field_10646; }
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    public class_1792 method_8389() {
        for (class_1792 item : class_7923.field_41178) if (item instanceof class_1747 blockItem && blockItem.method_7711() == this) return item;
        return class_7923.field_41178.method_10223(class_2960.method_60656("air"));
    }
    /**
     * Only drops loot; the game's version also counts the mined stat and adds hunger exhaustion.
     */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) { method_9511(state, world, pos, blockEntity, player, tool); }
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 server) for (class_1799 drop : method_9609(state, server, pos, blockEntity, entity, tool)) method_9577(world, pos, drop);
    }
    // Plain loot: the item named in data/<ns>/loot_table/blocks/<path>.json with its copy_state properties, else the block's own item.
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        // Unlike the game's loot tables, this ignores conditions, the tool, the entity, counts and
        // other functions and reads only the first "name" in the file; a block with no table file
        // drops its own item, where the game drops nothing.
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        class_1799 drop = new class_1799(state.method_26204().method_8389());
        try (InputStream in = class_2248.class.getResourceAsStream("/data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json")) {
            if (in != null) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"").matcher(json), props = Pattern.compile("\"properties\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
                drop = name.find() ? new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(name.group(1)))) : class_1799.field_8037;
                class_9275 copied = class_9275.field_49284;
                if (props.find()) for (class_2769<?> p : state.method_26204().method_9595().method_11659()) if (props.group(1).contains("\"" + p.method_11899() + "\"")) copied = copy(copied, state, p);
                if (!copied.comp_2381().isEmpty()) drop.method_57379(class_9334.field_49623, copied);
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return drop.method_7960() ? List.of() : List.of(drop);
    }
    private static <T extends Comparable<T>> class_9275 copy(class_9275 component, class_2680 state, class_2769<T> property) { return component.method_57420(property, state.method_11654(property)); }
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Skips the game's doTileDrops rule and its random spawn offset, and places the item at
        // the block's centre.
        if (world.field_9236 || stack.method_7960()) return;
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }
    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
