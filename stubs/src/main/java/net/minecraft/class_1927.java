// Stand-in for the host's Explosion: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
    private final class_1937 field_9187;
    private final List<class_2338> affected = new ArrayList<>();
    public class_1927(class_1937 world) { field_9187 = world; }
    public void method_8352() { affected.clear(); }
}
