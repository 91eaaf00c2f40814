// Stand-in for the host's TeleportTarget: only what the mod uses.
package net.minecraft;

public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, PostDimensionTransition postDimensionTransition) {
    // No packets or chunk tickets in the stand-in, so both transitions do nothing.
    public static final PostDimensionTransition field_52246 = entity -> {};
    public static final PostDimensionTransition field_52247 = entity -> {};
    @FunctionalInterface
    public interface PostDimensionTransition {
        void onTransition(class_1297 entity);
        default PostDimensionTransition then(PostDimensionTransition next) { return entity -> { onTransition(entity); next.onTransition(entity); }; }
    }
}
