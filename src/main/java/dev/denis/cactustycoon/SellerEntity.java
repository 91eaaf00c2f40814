/*
 * A block entity with five input slots that turns cactus into money for the player stored as its
 * owner. The static tick runs through the slots and then the living cactus item entities in the
 * block space above, and calls sell for each stack. It clears the slot or removes the entity only
 * when sell returns true. sell credits the owner's account and records an achievement and a
 * production sample. Automation may insert only cactus, from any side, and may never extract. The
 * slots and the owner are saved to and loaded from NBT.
 */
package dev.denis.cactustycoon;

import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public final class SellerEntity extends class_2586 implements class_1278 {
	/**
	 * Five slots, all starting as the shared empty stack.
	 */
	private final class_2371<class_1799> stacks = class_2371.method_10213(5, class_1799.field_8037);
	/**
	 * Stays null until setOwner is called, and while it is null both tick and sell do nothing.
	 */
	private UUID owner;

	public SellerEntity(class_2338 pos, class_2680 state) {
		super(CactusTycoon.SELLER_ENTITY, pos, state);
	}

	public void setOwner(UUID value) {
		this.owner = value;
		method_5431();
	}

	public String status(class_1657 player) {
		return "Seller: instantly sells all cactus received. " + (owner != null && owner.equals(player.method_5667()) ? "Pays your wallet." : "Pays its owner's wallet.");
	}

	/**
	 * Returns false without side effects when there is no owner, no world, the world is
	 * client-side, count is not positive or the position check fails, so callers keep their items.
	 */
	public boolean sell(long count) {
		if (owner == null || field_11863 == null || field_11863.field_9236 || count <= 0 || field_11863.method_49803(field_11867)) return false;

		var economy = Economy.get(field_11863.method_8503());
		var farm = economy.farm(owner);
		// multiplyExact throws on overflow instead of wrapping, so a huge count cannot pay a
		// negative amount; for example 64 cactus at a unit price of 5 pays 320.
		economy.credit(owner, Math.multiplyExact(count, Progression.unitPrice(farm.priceLevel)));
		Achievements.sold(economy, owner, count);
		// The sample is stamped with nanoTime in milliseconds, which is a monotonic clock and not
		// wall time.
		farm.production.record(System.nanoTime() / 1_000_000L, count);
		return true;
	}
	public static void tick(class_1937 world, class_2338 pos, class_2680 state, SellerEntity seller) {
		if (seller.owner == null || world.method_49803(pos)) {
			return;
		}
		for (int i = 0; i < seller.method_5439(); i++) {
			var stack = seller.method_5438(i);
			// A slot is emptied only after a successful sale, and stacks that are not cactus are
			// left in place.
			if (stack.method_31574(class_1802.field_17520) && seller.sell(stack.method_7947())) {
				seller.method_5447(i, class_1799.field_8037);
			}
		}
		// The box is the single block space directly above the seller.
		for (var entity : world.method_8390(class_1542.class, new class_238(pos.method_10084()),
				entity -> entity.method_5805() && entity.method_6983().method_31574(class_1802.field_17520))) {
			if (seller.sell(entity.method_6983().method_7947())) {
				entity.method_31472();
			}
		}
	}

	@Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11007(nbt, registries);
		class_1262.method_5426(nbt, stacks, registries);
		// The key is written only when an owner exists, and the read below treats a missing key as
		// no owner.
		if (owner != null) nbt.method_25927("owner", owner);
	}

	@Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11014(nbt, registries);
		// Clearing first makes any slot absent from the NBT load as empty instead of keeping its
		// old stack.
		stacks.clear();
		class_1262.method_5429(nbt, stacks, registries);
		owner = nbt.method_25928("owner") ? nbt.method_25926("owner") : null;
	}

	@Override public int method_5439() { return stacks.size(); }
	@Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
	@Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
	@Override public class_1799 method_5434(int slot, int count) {
		var result = class_1262.method_5430(stacks, slot, count);
		method_5431();
		return result;
	}
	@Override public class_1799 method_5441(int slot) {
		var result = class_1262.method_5428(stacks, slot);
		method_5431();
		return result;
	}
	@Override public void method_5447(int slot, class_1799 stack) {
		stacks.set(slot, stack);
		stack.method_58408(64);
		method_5431();
	}
	@Override public boolean method_5443(class_1657 player) {
		// Usable only while this object is still the block entity at its position and the player
		// is within squared distance 64 (8 blocks).
		return field_11863.method_8321(field_11867) == this && player.method_5707(field_11867.method_46558()) <= 64;
	}
	@Override public void method_5448() { stacks.clear(); method_5431(); }

	/**
	 * All five slots are exposed to every side.
	 */
	private static final int[] SLOTS = {0, 1, 2, 3, 4};

	@Override public boolean method_5437(int slot, class_1799 stack) { return stack.method_31574(class_1802.field_17520); }
	@Override public int[] method_5494(class_2350 side) { return SLOTS; }
	@Override public boolean method_5492(int slot, class_1799 stack, class_2350 dir) { return method_5437(slot, stack); }
	/**
	 * Extraction is always refused, so sold input can never be pulled back out.
	 */
	@Override public boolean method_5493(int slot, class_1799 stack, class_2350 dir) { return false; }
}
