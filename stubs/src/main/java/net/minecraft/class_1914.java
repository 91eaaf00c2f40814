// Stand-in for the host's TradeOffer: only what the mod uses.
package net.minecraft;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final class_1799 sellItem;
    private final int maxUses, merchantExperience;
    private final float priceMultiplier;
    public class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem; this.sellItem = sellItem; this.maxUses = maxUses; this.merchantExperience = merchantExperience; this.priceMultiplier = priceMultiplier;
    }
    public class_1799 method_8246() { return firstBuyItem.itemStack(); }
    public class_1799 method_8250() { return sellItem; }
}
