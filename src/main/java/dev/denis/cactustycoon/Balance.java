/*
 * Loads server balance numbers once from a properties file into a static Properties, copying the
 * bundled defaults there when the file is absent. value checks a key against a range, and integer,
 * cents and siegeHits build on it.
 */
package dev.denis.cactustycoon;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** Server balance values read from a properties file; the jar's defaults are copied there on first run. */
public final class Balance {
    /**
     * The file is read during class initialization, and any read or copy failure becomes an
     * IllegalStateException.
     */
    private static final Properties VALUES = load();

    private static Properties load() {
        Properties props = new Properties();
        // This system property skips the file, so every lookup returns its fallback.
        if (Boolean.getBoolean("cactusTycoon.defaultBalance")) return props;
        Path path = Path.of(System.getProperty("cactusTycoon.balanceFile", "config/cactus-tycoon.properties"));
        try {
            // Defaults are copied only when the file is missing, so an existing file is never
            // overwritten.
            if (!Files.exists(path)) {
                Path parent = path.getParent();
                if (parent != null) Files.createDirectories(parent);
                try (InputStream in = Balance.class.getResourceAsStream("/balance-defaults.properties")) {
                    Files.copy(in, path);
                }
            }
            try (InputStream in = Files.newInputStream(path)) { props.load(in); }
            return props;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read balance file " + path.toAbsolutePath(), e);
        }
    }

    /**
     * A missing key returns the fallback without a range check. A present value that is not a
     * number, not finite or outside min..max throws.
     */
    public static double value(String key, double fallback, double min, double max) {
        String raw = VALUES.getProperty(key);
        if (raw == null) return fallback;
        try {
            double n = Double.parseDouble(raw.trim());
            if (!Double.isFinite(n) || n < min || n > max) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid balance setting " + key + '=' + raw + "; expected "
                    + min + ".." + max, e);
        }
    }

    public static int integer(String key, int fallback, int min, int max) {
        double n = value(key, fallback, min, max);
        // A value such as 7.5 passes the range check but is rejected here.
        if (n != Math.floor(n)) throw new IllegalArgumentException(key + " must be a whole number");
        return (int) n;
    }

    public static long cents(String key, long fallback) {
        // Rounded to a whole count in the range 0 to one trillion.
        return Math.round(value(key, fallback, 0, 1_000_000_000_000.0D));
    }

    public static int siegeHits() { return integer("arrows.blockHits", 7, 1, 100); }
}
