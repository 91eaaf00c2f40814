// Stand-in for the host's VillagerData: only what the mod uses.
package net.minecraft;

public record class_3850(class_3852 profession, int level) {
    public class_3852 method_16924() { return profession; }
}
