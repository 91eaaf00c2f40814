/*
 * Adds this block's position to the per-server ChunkLoaders registry when it is placed in a server
 * world, and removes it when the block is replaced by something else.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

// Registers its position with the chunk loaders while placed.
public final class LoaderBlock extends class_2248 {
  public LoaderBlock(class_4970.class_2251 s) { super(s); }

  @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) {
    // The add is skipped when the old state was already this block, so a change of state in place
    // does not register the position again.
    if (!old.method_27852(this) && world instanceof class_3218 serverWorld)
      ChunkLoaders.get(serverWorld.method_8503()).add(serverWorld, pos);
    super.method_9615(state, world, pos, old, notify);
  }

  @Override protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 next, boolean moved) {
    // The remove is likewise skipped when the next state is still this block, so only a real
    // replacement unregisters the position.
    if (!next.method_27852(this) && world instanceof class_3218 serverWorld)
      ChunkLoaders.get(serverWorld.method_8503()).remove(serverWorld, pos);
    super.method_9536(state, world, pos, next, moved);
  }
}
