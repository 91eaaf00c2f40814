/*
 * Block entity that collects cactus. Each tick it absorbs cactus item entities lying in its own
 * chunk into a long buffer. It then hands cactus to a seller or condenser in front of it and tops
 * up its five slots from that buffer. It also works as a hopper, pushing one item forward and
 * pulling from above. A transfer sets cooldown to 7 and each later tick counts it down, so
 * transfers happen at most once per eight ticks. cactusCount and dropBuffer both treat the buffer
 * plus the cactus in the slots as one total.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2614;
import net.minecraft.class_2615;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public final class VacuumEntity extends class_2586 implements class_2615 {
  /**
   * Cactus held beyond the slots; kept non-negative on load and drained into the slots by refill.
   */
  public long buffer;
  /**
   * Ticks left before the next hopper transfer, always 0 to 7.
   */
  private int cooldown;
  private final class_2371<class_1799> stacks = class_2371.method_10213(5, class_1799.field_8037);

  public VacuumEntity(class_2338 pos, class_2680 state) { super(CactusTycoon.VACUUM_ENTITY, pos, state); }

  public static void tick(class_1937 world, class_2338 pos, class_2680 state, VacuumEntity entity) {
    if (world.method_49803(pos)) return;
    // Pull in every cactus item entity lying in this block's chunk.
    class_1923 chunk = new class_1923(pos);
    // The box spans the chunk's full 16x16 footprint from the world's bottom height to its top
    // height.
    class_238 box = new class_238(chunk.method_8326(), world.method_31607(), chunk.method_8328(), chunk.method_8326() + 16, world.method_31600(), chunk.method_8328() + 16);
    for (class_1542 item : world.method_8390(class_1542.class, box, e -> e.method_5805() && e.method_6983().method_31574(class_1802.field_17520))) {
      // The box edge at +16 reaches into the next chunk, so items whose block position lies
      // outside this chunk are skipped.
      if (!new class_1923(item.method_24515()).equals(chunk)) continue;
      // Caps the take so the buffer plus the slotted cactus cannot pass Long.MAX_VALUE, where
      // cactusCount's addExact would throw. For example, with room for 10 left, a 64 stack gives
      // 10 and keeps 54.
      long amount = Math.min(Long.MAX_VALUE - entity.cactusCount(), item.method_6983().method_7947());
      entity.buffer += amount;
      item.method_6983().method_7934((int) amount);
      if (item.method_6983().method_7960()) item.method_31472();
      entity.method_5431();
    }
    class_2350 facing = state.method_11654(VacuumBlock.FACING);
    class_2338 target = pos.method_10093(facing);
    if (world.method_22340(target) && world.method_8321(target) instanceof SellerEntity seller) {
      // The buffer is sold as one lump and cleared only if sell reports success; otherwise it
      // stays to refill the slots.
      if (entity.buffer > 0 && seller.sell(entity.buffer)) { entity.buffer = 0; entity.method_5431(); }
      for (int i = 0; i < entity.method_5439(); i++) {
        class_1799 stack = entity.method_5438(i);
        // Each cactus slot is sold by its whole count and emptied only on success.
        if (stack.method_31574(class_1802.field_17520) && seller.sell(stack.method_7947())) entity.method_5447(i, class_1799.field_8037);
      }
    }
    if (world.method_22340(target) && world.method_8321(target) instanceof CondenserEntity condenser) {
      // The condenser may take only part of the buffer, and only the amount it reports is
      // subtracted.
      long moved = condenser.acceptCactus(entity.buffer);
      entity.buffer -= moved;
      if (moved > 0) entity.method_5431();
      for (int i = 0; i < entity.method_5439(); i++) {
        class_1799 stack = entity.method_5438(i);
        if (!stack.method_31574(class_1802.field_17520)) continue;
        int accepted = (int) condenser.acceptCactus(stack.method_7947());
        // Removes exactly what the condenser accepted from that slot and leaves the rest.
        if (accepted > 0) entity.method_5434(i, accepted);
      }
    }
    // Refills before the cooldown check, so the slots keep filling from the buffer even while
    // transfers wait.
    entity.refill();
    if (entity.cooldown > 0) { entity.cooldown--; return; }
    // Hopper-like transfer: push one item forward, then pull from above.
    boolean inserted = false;
    // Null when the chunk in front is unloaded or no inventory is found there.
    class_1263 destination = world.method_22340(target) ? class_2614.method_11250(world, target) : null;
    if (destination != null) {
      for (int i = 0; i < entity.method_5439(); i++) {
        if (entity.method_5438(i).method_7960()) continue;
        // Offers a one-item copy with the opposite of facing as the side. The slot loses an item
        // only if the destination took it whole, and the loop stops at the first success.
        class_1799 remainder = class_2614.method_11260(entity, destination, entity.method_5438(i).method_46651(1), facing.method_10153());
        if (remainder.method_7960()) { entity.method_5434(i, 1); destination.method_5431(); inserted = true; break; }
      }
    }
    // Pulls even when the push failed; extraction finds its source from the block center given by
    // the hopper coordinate methods below.
    if (world.method_22340(pos.method_10084())) inserted |= class_2614.method_11241(world, entity);
    if (inserted) { entity.cooldown = 7; entity.method_5431(); }
    // The second refill replaces whatever the push took from a slot.
    entity.refill();
  }

  // Moves buffered cactus into empty or partially filled cactus slots.
  private void refill() {
    if (buffer <= 0) return;
    for (int i = 0; i < method_5439() && buffer > 0; i++) {
      class_1799 stack = stacks.get(i);
      ItemCanonical.normalize(stack);
      if (stack.method_7960()) {
        // The int cast holds because the amount never exceeds 64.
        int amount = (int) Math.min(64, buffer);
        stacks.set(i, new class_1799(class_1802.field_17520, amount));
        buffer -= amount;
        method_5431();
      } else if (class_1799.method_31577(stack, new class_1799(class_1802.field_17520))) {
        int amount = (int) Math.min(64 - stack.method_7947(), buffer);
        stack.method_7933(amount);
        buffer -= amount;
        if (amount > 0) method_5431();
      }
    }
  }

  /**
   * Adds the buffer to the cactus in every slot; throws ArithmeticException instead of wrapping if
   * the sum overflows.
   */
  public long cactusCount() {
    long result = buffer;
    for (class_1799 stack : stacks) if (stack.method_31574(class_1802.field_17520)) result = Math.addExact(result, stack.method_7947());
    return result;
  }

  public void dropBuffer() {
    // Runs only on the server side of a present world.
    if (field_11863 == null || field_11863.field_9236) return;
    long recovered = buffer;
    // Zeroed first, so the buffer is counted exactly once, through recovered.
    buffer = 0;
    for (int i = 0; i < method_5439(); i++) {
      class_1799 stack = stacks.get(i);
      // Cactus slots merge into the total, other non-empty stacks drop as they are, and every slot
      // is cleared.
      if (stack.method_31574(class_1802.field_17520)) recovered = Math.addExact(recovered, stack.method_7947());
      else if (!stack.method_7960()) class_2248.method_9577(field_11863, field_11867, stack);
      stacks.set(i, class_1799.field_8037);
    }
    // One bundle carries the whole total, and nothing drops when the total is zero.
    if (recovered > 0) class_2248.method_9577(field_11863, field_11867, CactusBundleItem.create(recovered));
    method_5431();
  }

  @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { super.method_11007(nbt, registries); nbt.method_10544("buffer", buffer); nbt.method_10569("cooldown", cooldown); class_1262.method_5426(nbt, stacks, registries); }
  /**
   * Load clamps buffer to at least 0 and cooldown to 0..7. It clears the slots first, so slots
   * absent from the data end up empty.
   */
  @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { super.method_11014(nbt, registries); buffer = Math.max(0, nbt.method_10537("buffer")); cooldown = Math.clamp(nbt.method_10550("cooldown"), 0, 7); stacks.clear(); class_1262.method_5429(nbt, stacks, registries); }
  @Override public int method_5439() { return 5; }
  @Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
  @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
  @Override public class_1799 method_5434(int slot, int amount) { class_1799 result = class_1262.method_5430(stacks, slot, amount); method_5431(); return result; }
  @Override public class_1799 method_5441(int slot) { class_1799 result = class_1262.method_5428(stacks, slot); method_5431(); return result; }
  @Override public void method_5447(int slot, class_1799 stack) { ItemCanonical.normalize(stack); stacks.set(slot, stack); stack.method_58408(method_58350(stack)); method_5431(); }
  /**
   * Clearing also zeroes the buffer.
   */
  @Override public void method_5448() { stacks.clear(); buffer = 0; method_5431(); }
  /**
   * Usable only while this is still the block entity at its position and the player is within
   * squared distance 64, that is 8 blocks, of its center.
   */
  @Override public boolean method_5443(class_1657 player) { return field_11863 != null && field_11863.method_8321(field_11867) == this && player.method_5707(field_11867.method_46558()) <= 64; }
  /**
   * The three hopper coordinates give the block center.
   */
  @Override public double method_11266() { return field_11867.method_10263() + 0.5; }
  @Override public double method_11264() { return field_11867.method_10264() + 0.5; }
  @Override public double method_11265() { return field_11867.method_10260() + 0.5; }
  @Override public boolean method_57081() { return false; }
}
