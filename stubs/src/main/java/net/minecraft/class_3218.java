// Stand-in for the host's ServerWorld: only what the mod uses.
package net.minecraft;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 states = new class_26();
    private final Set<class_1923> forced = new HashSet<>();
    private final class_2338 spawn = new class_2338(0, 64, 0);
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(key, false); this.server = server; }
    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_5455 method_30349() { return server.method_30611(); }
    public class_26 method_17983() { return states; }
    /**
     * Always (0, 64, 0); the host reads the spawn point from the world's saved properties.
     */
    public class_2338 method_43126() { return spawn; }
    public class_1297 method_14190(UUID id) { return entity(id); }
    @Override public boolean method_8649(class_1297 entity) {
        if (!super.method_8649(entity)) return false;
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }
    /**
     * Spawns nothing and always returns 0; the host sends the particles to nearby players and
     * returns how many it reached.
     */
    public <T> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
    public boolean method_17988(int x, int z, boolean force) { class_1923 chunk = new class_1923(x, z); return force ? forced.add(chunk) : forced.remove(chunk); }
    public Set<class_1923> forcedChunks() { return Collections.unmodifiableSet(forced); }
    public void randomTick(class_2338 pos) { method_8320(pos).method_26199(this, pos, field_9229); }
    @Override public void tick() {
        super.tick();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
