/*
 * Checks the balance settings loader by calling Balance's private load() through reflection and
 * copying its result into the static VALUES table that Balance's getters read. The settings path
 * is pointed into a temporary directory. The test checks that a first load writes out the bundled
 * defaults, that an arrows.blockHits value of 0, 101 or "seven" makes siegeHits throw while 1 and
 * 100 pass, that an empty file gives 7, and that the default-balance switch reads nothing and
 * creates no file. The table and both system properties are put back afterwards.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BalanceTest {
    @TempDir Path dir;

    // Balance is read once at class init, so its load() is driven here and its result put in place of the values read.
    @Test void balanceFile() throws Exception {
        Method load = Balance.class.getDeclaredMethod("load"); load.setAccessible(true);
        Field field = Balance.class.getDeclaredField("VALUES"); field.setAccessible(true);
        // values is the live table Balance reads, so it is refilled in place below; saved is a
        // copy taken before any change, for the finally block.
        Properties values = (Properties) field.get(null), saved = (Properties) values.clone();
        // Both previous property values are kept, null when unset, so the finally block can
        // restore or clear each one.
        String file = System.getProperty("cactusTycoon.balanceFile"), defaults = System.getProperty("cactusTycoon.defaultBalance");
        Path path = dir.resolve("config/cactus-tycoon.properties");
        try {
            System.setProperty("cactusTycoon.balanceFile", path.toString());
            Properties read = (Properties) load.invoke(null);
            // The temporary file did not exist before load, so its bytes matching the bundled
            // resource show that load wrote the defaults out.
            try (InputStream jar = Balance.class.getResourceAsStream("/balance-defaults.properties")) { assertArrayEquals(jar.readAllBytes(), Files.readAllBytes(path)); }
            assertEquals("7", read.getProperty("arrows.blockHits"));
            for (String bad : new String[] {"101", "0", "seven"}) {
                Files.writeString(path, "arrows.blockHits=" + bad);
                // Balance reads its table only at class init, so every file change needs a fresh
                // load copied into values.
                values.clear(); values.putAll((Properties) load.invoke(null));
                assertTrue(assertThrows(IllegalArgumentException.class, Balance::siegeHits).getMessage().startsWith("Invalid balance setting arrows.blockHits=" + bad), bad);
            }
            for (int ok : new int[] {1, 100}) {
                Files.writeString(path, "arrows.blockHits=" + ok);
                values.clear(); values.putAll((Properties) load.invoke(null));
                assertEquals(ok, Balance.siegeHits());
            }
            // The file now holds only arrows.blockHits=100, so shop.sandCents is absent and cents
            // returns the given fallback.
            assertEquals(2_500, Balance.cents("shop.sandCents", 2_500));
            Files.writeString(path, "");
            values.clear(); values.putAll((Properties) load.invoke(null));
            // An empty file has no arrows.blockHits entry, and siegeHits then returns 7.
            assertEquals(7, Balance.siegeHits());
            System.setProperty("cactusTycoon.balanceFile", dir.resolve("none.properties").toString());
            System.setProperty("cactusTycoon.defaultBalance", "true");
            // With the default switch on and a path that does not exist, load returns an empty
            // table and leaves no file behind.
            assertTrue(((Properties) load.invoke(null)).isEmpty());
            assertFalse(Files.exists(dir.resolve("none.properties")));
        } finally {
            values.clear(); values.putAll(saved);
            if (file == null) System.clearProperty("cactusTycoon.balanceFile"); else System.setProperty("cactusTycoon.balanceFile", file);
            if (defaults == null) System.clearProperty("cactusTycoon.defaultBalance"); else System.setProperty("cactusTycoon.defaultBalance", defaults);
        }
    }
}
