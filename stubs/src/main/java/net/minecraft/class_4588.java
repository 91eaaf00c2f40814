// Stand-in for the host's VertexConsumer: only what the mod uses.
package net.minecraft;

public interface class_4588 {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha);
}
