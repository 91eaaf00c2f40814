// Stand-in for the host's VillagerProfession: only what the mod uses.
package net.minecraft;

public record class_3852(String id) {
    public static final class_3852 NONE = new class_3852("none");
    public static final class_3852 field_17056 = new class_3852("farmer");
}
