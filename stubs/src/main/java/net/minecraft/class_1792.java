// Stand-in for the host's Item: only what the mod uses.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount, maxDamage;
    public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; }
    @Override public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }
    public int maxDamage() { return maxDamage; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
    @Override public String toString() { return class_7923.field_41178.method_10221(this).method_12832(); }

    public static class class_1793 {
        int maxCount = 64, maxDamage;
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 maxDamage(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return this; }
    }
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
