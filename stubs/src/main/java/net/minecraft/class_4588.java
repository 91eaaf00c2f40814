// Stand-in for the host's VertexConsumer: only what the mod uses.
package net.minecraft;

public interface class_4588 {
}
