/*
 * Checks ItemCanonical.normalize on cactus, sand and other mod stacks. tagged() stores each given
 * key as true in the stack's custom data, and levelled() stores a single "level" block-state
 * property. The static block builds one TestHost before any test, so the host's setup has run
 * before the mod's items are used.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemCanonicalTest {
    static { new TestHost(); }
    static class_1799 tagged(class_1935 item, String... keys) {
        var nbt = new class_2487();
        for (String k : keys) nbt.method_10556(k, true);
        var s = new class_1799(item);
        s.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return s;
    }
    static class_1799 levelled(class_1935 item, String level) { var s = new class_1799(item); s.method_57379(class_9334.field_49623, new class_9275(Map.of("level", level))); return s; }
    // stack normalisation: the legacy cactusShield tag leaves cactus only, other custom data stays
    @Test void legacyShieldTagRemoved() {
        var only = tagged(class_1802.field_17520, "cactusShield");
        ItemCanonical.normalize(only);
        // cactusShield was the only key, so removing it leaves no custom data and the stack equals
        // a plain cactus stack.
        assertTrue(class_1799.method_31577(only, new class_1799(class_1802.field_17520)));
        var more = tagged(class_1802.field_17520, "cactusShield", "keep");
        ItemCanonical.normalize(more);
        assertEquals(tagged(class_1802.field_17520, "keep").method_57824(class_9334.field_49628), more.method_57824(class_9334.field_49628));
        // The tag is removed only from cactus; on the upgrader it stays as it was.
        var other = tagged(CactusTycoon.UPGRADER, "cactusShield");
        ItemCanonical.normalize(other);
        assertEquals(tagged(CactusTycoon.UPGRADER, "cactusShield").method_57824(class_9334.field_49628), other.method_57824(class_9334.field_49628));
    }
    // stack normalisation: sand levels clamped to 1-15, level 1 (or unreadable) stored as no component; other items untouched
    @Test void sandLevelCanonical() {
        // Each pair is an input level and the expected stored level, where null means no
        // component. "0" is below range and "x" cannot be read, so both end with none. "99" is
        // clamped to "15".
        String[][] cases = {{"0", null}, {"x", null}, {"7", "7"}, {"99", "15"}};
        for (String[] c : cases) {
            var s = levelled(CactusTycoon.SAND, c[0]);
            ItemCanonical.normalize(s);
            class_9275 state = s.method_57824(class_9334.field_49623);
            assertEquals(c[1], state == null ? null : state.comp_2381().get("level"), c[0]);
        }
        // Level 1 on a sand tier is dropped, so the stack equals a fresh one.
        var dropped = levelled(CactusTycoon.SANDS[0], "1");
        ItemCanonical.normalize(dropped);
        assertTrue(class_1799.method_31577(dropped, new class_1799(CactusTycoon.SANDS[0])));
        var cactus = levelled(class_1802.field_17520, "1");
        ItemCanonical.normalize(cactus);
        // Cactus is not a sand item, so its level component is left in place.
        assertNotNull(cactus.method_57824(class_9334.field_49623));
    }
}
