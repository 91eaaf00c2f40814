// Stand-in for the host's VoxelShape: only what the mod uses.
package net.minecraft;

import java.util.List;

// Boxes in block-local coordinates (0..1).
public class class_265 {
    public final List<class_238> boxes;
    public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }
}
