// Stand-in for the host's BucketItem: only what the mod uses.
package net.minecraft;

public class class_1755 extends class_1792 {
    public class_1755(class_1793 settings) { super(settings); }
}
