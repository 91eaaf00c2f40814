// Stand-in for the host's DataComponentTypes: only what the mod uses.
package net.minecraft;

/**
 * Only names here; the host registers each with codecs.
 */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("lore");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9275> field_49623 = new class_9331<>("block_state");
    private class_9334() {}
}
