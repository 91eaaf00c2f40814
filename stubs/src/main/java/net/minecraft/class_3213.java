// Stand-in for the host's ServerBossBar: only what the mod uses.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();
    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) { super(name, color, style); }
    /**
     * Only records the player in the set; the host also sends the bar to that player.
     */
    public void method_14088(class_3222 player) { players.add(player); }
    public void method_14089(class_3222 player) { players.remove(player); }
    public void method_14094() { players.clear(); }
    public Set<class_3222> players() { return Collections.unmodifiableSet(players); }
}
