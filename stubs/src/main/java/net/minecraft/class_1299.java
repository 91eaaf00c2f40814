// Stand-in for the host's EntityType: only what the mod uses.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
    public static final class_1299<class_1657> field_6097 = new class_1299<>((t, w) -> null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F));
    public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1542::new, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F));
    public static final class_1299<class_1303> field_6044 = new class_1299<>(class_1303::new, class_1311.field_17715, class_4048.method_18385(0.5F, 0.5F));
    public static final class_1299<class_1667> field_6122 = new class_1299<>(class_1667::new, class_1311.field_17715, class_4048.method_18385(0.5F, 0.5F));
    public static final class_1299<class_1646> field_6077 = new class_1299<>(class_1646::new, class_1311.field_17715, class_4048.method_18385(0.6F, 1.95F));
    public static final class_1299<class_1678> field_6100 = new class_1299<>(class_1678::new, class_1311.field_17715, class_4048.method_18385(0.3125F, 0.3125F));
    private final class_4049<T> factory;
    final class_1311 spawnGroup;
    final class_4048 dimensions;
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) { this.factory = factory; this.spawnGroup = spawnGroup; this.dimensions = dimensions; }
    /**
     * Calls the factory straight away, while the game's version first returns null when the type's
     * required features are not enabled in the world.
     */
    public T method_5883(class_1937 world) { return factory.create(this, world); }
}
