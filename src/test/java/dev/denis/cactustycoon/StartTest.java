/*
 * Checks the mod's start-up as TestHost runs it: what the entry points registered, the creative
 * tab, the team command and the network payloads. It also checks that the Mixin configuration and
 * its refmap cover every mixin. The two mixin tests read the configuration JSON through
 * mixinsConfig. They compare it with the compiled mixin classes on the classpath and with the
 * target strings written in the mixin sources.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

class StartTest {
    static String mixinsConfig() throws Exception {
        // Reads cactus_tycoon.mixins.json from the test classpath as UTF-8; a missing file gives a
        // null stream and the test fails.
        try (InputStream in = StartTest.class.getResourceAsStream("/cactus_tycoon.mixins.json")) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    // What onInitialize registered, the creative-tab entries, the command and the payloads.
    @Test void registersEverything() {
        // Creating the host loads TestHost, whose static block runs every listed entry point once,
        // so the registries below are filled.
        TestHost host = new TestHost();
        List<String> blocks = new ArrayList<>(List.of("shop", "selling_hopper", "special_sand", "cactus_condenser", "vacuum_hopper", "chunk_loader"));
        for (int i = 1; i <= 10; i++) blocks.add("sand_" + i);
        for (int i = 1; i <= 6; i++) blocks.add("compressed_cactus_" + i);
        for (String name : blocks) {
            class_2248 block = class_7923.field_41175.method_10223(CactusTycoon.id(name));
            assertNotNull(block, name);
            // Each block id must also name a block item whose block is the very same instance.
            assertSame(block, ((class_1747) class_7923.field_41178.method_10223(CactusTycoon.id(name))).method_7711(), name);
        }
        for (int tier = 1; tier <= 6; tier++) {
            // Portals are registered as blocks, while their ids looked up in the item registry
            // give class_1802.field_8162.
            assertSame(CactusTycoon.PORTALS[tier - 1], class_7923.field_41175.method_10223(CactusTycoon.id("cactus_portal_" + tier)));
            assertSame(class_1802.field_8162, class_7923.field_41178.method_10223(CactusTycoon.id("cactus_portal_" + tier)));
            assertInstanceOf(MoneyPouchItem.class, class_7923.field_41178.method_10223(CactusTycoon.id("money_pouch_" + tier)));
        }
        assertSame(CactusTycoon.UPGRADER, class_7923.field_41178.method_10223(CactusTycoon.id("upgrader")));
        assertSame(CactusTycoon.CACTUS_BUNDLE, class_7923.field_41178.method_10223(CactusTycoon.id("cactus_bundle")));
        for (String name : List.of("cactus_boss", "seeking_spike", "ground_spike", "cactus_minion"))
            assertNotNull(class_7923.field_41177.method_10223(CactusTycoon.id(name)).method_5883(host.world), name);
        assertEquals(80, CactusTycoon.CACTUS_BOSS.method_5883(host.world).method_6063());
        assertEquals(16, CactusTycoon.CACTUS_MINION.method_5883(host.world).method_6063());
        // SAND_ENTITY must accept both SANDS[9], registered as sand_10, and the Special Sand.
        assertTrue(CactusTycoon.SAND_ENTITY.method_20526(CactusTycoon.SANDS[9].method_9564()) && CactusTycoon.SAND_ENTITY.method_20526(CactusTycoon.SAND.method_9564()));
        assertSame(CactusTycoon.SELLER_ENTITY, class_7923.field_41181.method_10223(CactusTycoon.id("selling_hopper")));
        assertSame(CactusTycoon.VACUUM_ENTITY, class_7923.field_41181.method_10223(CactusTycoon.id("vacuum_hopper")));
        assertSame(CactusTycoon.CONDENSER_ENTITY, class_7923.field_41181.method_10223(CactusTycoon.id("cactus_condenser")));
        assertSame(CactusTycoon.SHOP_SCREEN, class_7923.field_41187.method_10223(CactusTycoon.id("tycoon_menu")));
        // The entries are gathered by invoking the modify event for class_7706.field_40197
        // directly; the tab holds 18 stacks, including those listed, and leaves out the shop, the
        // bundle and the first sand.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        List<class_1792> tab = entries.getDisplayStacks().stream().map(class_1799::method_7909).toList();
        assertEquals(18, tab.size());
        assertTrue(tab.containsAll(List.of(CactusTycoon.SAND.method_8389(), CactusTycoon.SELLER.method_8389(), CactusTycoon.VACUUM.method_8389(), CactusTycoon.LOADER.method_8389(), CactusTycoon.UPGRADER, CactusTycoon.CONDENSER.method_8389(), CactusTycoon.MONEY_POUCHES[5], CactusTycoon.COMPRESSED[5].method_8389())));
        assertFalse(tab.contains(CactusTycoon.SHOP.method_8389()) || tab.contains(CactusTycoon.CACTUS_BUNDLE) || tab.contains(CactusTycoon.SANDS[0].method_8389()));
        // Run with no arguments, /tycoonteam returns 1 and reports a solo team.
        assertEquals(1, host.server.runCommand(host.player, "/tycoonteam"));
        assertTrue(host.lastMessage().startsWith("Team: solo"));
        // Each payload is passed through PayloadTypeRegistry.transfer for its direction: Open
        // keeps page 3 and Stats comes back equal to the original.
        assertEquals(3, PayloadTypeRegistry.playC2S().transfer(new TycoonNetwork.Open(3)).page());
        TycoonNetwork.Stats stats = new TycoonNetwork.Stats(12345, 1.5, 2, 3, true);
        assertEquals(stats, PayloadTypeRegistry.playS2C().transfer(stats));
    }

    // The mixins: every mixin class of the mod is joined by cactus_tycoon.mixins.json, GoldenHeartsMixin as client.
    @Test void mixinsConfigListsEveryMixin() throws Exception {
        String json = mixinsConfig();
        List<String> classes;
        try (Stream<Path> files = Files.list(Path.of(StartTest.class.getResource("/dev/denis/cactustycoon/mixin").toURI()))) {
            // Lists the compiled classes of the mixin package, dropping nested classes (names with
            // $) and the .class suffix, and sorts them.
            classes = files.map(f -> f.getFileName().toString()).filter(f -> !f.contains("$")).map(f -> f.replace(".class", "")).sorted().toList();
        }
        List<String> listed = new ArrayList<>();
        // Quoted names ending in Mixin or Accessor count from every list in the JSON, client
        // included; sorting both sides makes the order in the file irrelevant, while a duplicate
        // or missing entry fails.
        Matcher names = Pattern.compile("\"(\\w+Mixin|\\w+Accessor)\"").matcher(json);
        while (names.find()) listed.add(names.group(1));
        assertEquals(classes, listed.stream().sorted().toList());
        // GoldenHeartsMixin must be the only entry in the client list.
        assertTrue(json.matches("(?s).*\"client\"\\s*:\\s*\\[\\s*\"GoldenHeartsMixin\"\\s*].*"));
        assertTrue(classes.contains("FortuneDropMixin"));
    }

    // In the real game: the mixins config names the refmap, and Mixin's own reader maps every target string the mixins
    // write (but the constructor's) to an intermediary member, the same in "mappings" and in the named:intermediary data
    @Test void refmapMapsEveryMixinTarget() throws Exception {
        String json = mixinsConfig();
        Matcher name = Pattern.compile("\"refmap\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
        assertTrue(name.find());
        ReferenceMapper refmap;
        // Reads the named refmap resource with Mixin's ReferenceMapper; isDefault returning false
        // shows real mapping data was loaded.
        try (InputStream in = StartTest.class.getResourceAsStream("/" + name.group(1))) { refmap = ReferenceMapper.read(new InputStreamReader(in, StandardCharsets.UTF_8), name.group(1)); }
        assertFalse(refmap.isDefault());
        int mapped = 0;
        // The sources are read from a path relative to the working directory, so this test must
        // run from the project root.
        try (Stream<Path> files = Files.list(Path.of("src/main/java/dev/denis/cactustycoon/mixin"))) {
            for (Path file : files.toList()) {
                String mixin = "dev/denis/cactustycoon/mixin/" + file.getFileName().toString().replace(".java", "");
                // Targets come from method = "..." or target = "..." written with single spaces
                // around =, and from the quoted name in @Accessor("...") or @Invoker("..."); group
                // 1 holds the first kind and group 2 the second.
                Matcher targets = Pattern.compile("(?:method|target) = \"([^\"]+)\"|@(?:Accessor|Invoker)\\(\"(\\w+)\"\\)").matcher(Files.readString(file));
                while (targets.find()) {
                    String written = targets.group(1) != null ? targets.group(1) : targets.group(2);
                    if (written.equals("<init>")) continue;
                    String value = refmap.remap(mixin, written);
                    // A mapped value must be an optional owner descriptor followed by method_
                    // digits and ( or field_ digits and :, and it may mention net/minecraft
                    // classes only by their class_ names.
                    assertTrue(value.matches("(L[^;]+;)?(method|field)_\\d+[(:].*") && !value.matches(".*net/minecraft/(?!class_).*"), mixin + " " + written + " -> " + value);
                    assertEquals(value, refmap.remapWithContext("named:intermediary", mixin, written));
                    mapped++;
                }
            }
        }
        // 40 is the number of target strings across all mixin sources, so adding or removing one
        // means changing this count.
        assertEquals(40, mapped);
    }
}
