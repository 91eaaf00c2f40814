// Stand-in for the host's TradedItem: only what the mod uses.
package net.minecraft;

public record class_9306(class_1935 item, int count) {
    public class_1799 itemStack() { return new class_1799(item, count); }
}
