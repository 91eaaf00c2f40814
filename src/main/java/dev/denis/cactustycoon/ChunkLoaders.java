/*
 * Keeps, per world id, the set of loader block positions and keeps each one's chunk forced through
 * method_17988. add and remove change the set and the chunk together. release unforces a chunk
 * only once no other loader of the same world sits in it. maintain walks every world, re-forcing
 * live loaders and forgetting those whose block is gone. Every change calls method_80, and read
 * and method_75 turn the map into and out of a compound of world ids holding packed positions.
 */
package dev.denis.cactustycoon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/** Saved chunk loader positions per world; each one keeps its chunk force-loaded. */
public final class ChunkLoaders extends class_18 {
    /** World id to loader positions. */
    private final Map<String, Set<class_2338>> loaders = new HashMap<>();

    /**
     * Looks up the data under the fixed name "cactus_tycoon_chunk_loaders" in the storage of the
     * world from server.method_30002. An empty instance comes from the constructor and a saved one
     * from read.
     */
    public static ChunkLoaders get(MinecraftServer server) {
        return (ChunkLoaders) server.method_30002().method_17983().method_17924(new class_18.class_8645(ChunkLoaders::new, ChunkLoaders::read, null), "cactus_tycoon_chunk_loaders");
    }

    public void add(class_3218 world, class_2338 pos) {
        // A world's set is made with its first loader. Adding a position already present leaves
        // the set unchanged, but the chunk is still forced.
        loaders.computeIfAbsent(key(world), ignored -> new HashSet<>()).add(pos.method_10062());
        // Shifting right by 4 turns a block coordinate into its chunk coordinate, rounding toward
        // negative infinity: x 35 gives chunk 2 and x -1 gives chunk -1.
        world.method_17988(pos.method_10263() >> 4, pos.method_10260() >> 4, true);
        method_80();
    }

    public void remove(class_3218 world, class_2338 pos) {
        Set<class_2338> positions = loaders.get(key(world));
        // An unknown world, or a position not in its set, returns before any chunk is touched, so
        // removing twice has no further effect.
        if (positions == null || !positions.remove(pos)) return;
        // The position is removed first so release does not count it as a loader still sharing its
        // own chunk.
        release(world, positions, pos);
        method_80();
    }

    /** Re-forces every loader's chunk and forgets the ones whose block is gone. */
    public void maintain(MinecraftServer server) {
        loaders.forEach((id, positions) -> {
            // The stored id string is parsed back into a world key, the reverse of key; a world
            // the server does not return keeps its positions untouched.
            class_3218 world = server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id)));
            if (world == null) return;
            // Iterates a copy because the loop removes from positions, which would break iteration
            // over the live set.
            for (class_2338 pos : Set.copyOf(positions)) {
                if (world.method_8320(pos).method_27852(CactusTycoon.LOADER)) world.method_17988(pos.method_10263() >> 4, pos.method_10260() >> 4, true);
                else { positions.remove(pos); release(world, positions, pos); method_80(); }
            }
        });
    }

    /**
     * Example: loaders at x 3, z 5 and at x 10, z 12 are both in chunk 0,0, so removing one leaves
     * the chunk forced until the other goes too.
     */
    private static void release(class_3218 world, Set<class_2338> positions, class_2338 pos) {
        int x = pos.method_10263() >> 4, z = pos.method_10260() >> 4;
        if (positions.stream().noneMatch(other -> other.method_10263() >> 4 == x && other.method_10260() >> 4 == z)) world.method_17988(x, z, false);
    }

    private static String key(class_3218 world) { return world.method_27983().method_29177().toString(); }

    /**
     * Only the values in each world's list matter; the numeric keys written by method_75 are
     * ignored, so set order does not affect what reads back.
     */
    static ChunkLoaders read(class_2487 tag, class_7225.class_7874 registries) {
        ChunkLoaders data = new ChunkLoaders(); class_2487 worlds = tag.method_10562("loaders");
        for (String id : worlds.method_10541()) {
            class_2487 list = worlds.method_10562(id); Set<class_2338> positions = new HashSet<>();
            for (String key : list.method_10541()) positions.add(class_2338.method_10092(list.method_10537(key)));
            data.loaders.put(id, positions);
        }
        return data;
    }

    @Override public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        class_2487 worlds = new class_2487();
        loaders.forEach((id, positions) -> {
            class_2487 list = new class_2487(); int i = 0;
            // Positions are stored as packed longs under the keys "0", "1" and so on, in set
            // iteration order, and read unpacks them with class_2338.method_10092.
            for (class_2338 pos : positions) list.method_10544(String.valueOf(i++), pos.method_10063());
            worlds.method_10566(id, list);
        });
        tag.method_10566("loaders", worlds);
        return tag;
    }
}
