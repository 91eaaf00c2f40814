// Stand-in for the host's SimpleParticleType: only what the mod uses.
package net.minecraft;

public record class_2400(class_2960 id) {
    static class_2400 of(String path) { return new class_2400(class_2960.method_60656(path)); }
}
