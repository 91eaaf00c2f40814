// Stand-in for the host's CrossbowItem: only what the mod uses.
package net.minecraft;

// Charged state is a stack component; using a charged crossbow fires it (no arrow entity in the stand-in).
public class class_1764 extends class_1792 {
    private static final class_9331<Boolean> CHARGED = new class_9331<>("charged_projectiles");
    public class_1764(class_1793 settings) { super(settings); }
    public static int method_7775(class_1799 stack, class_1309 user) { return 25; }
    public static boolean method_7781(class_1799 stack) { return stack.method_57824(CHARGED) != null; }
    @Override public int method_7881(class_1799 stack, class_1309 user) { return method_7775(stack, user) + 3; }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (method_7781(stack)) stack.method_57381(CHARGED); else user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
    @Override public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (method_7881(stack, user) - remainingUseTicks >= method_7775(stack, user)) stack.method_57379(CHARGED, true);
    }
}
