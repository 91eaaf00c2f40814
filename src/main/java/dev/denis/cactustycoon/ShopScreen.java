/*
 * Uses a 27-slot chest-style menu as a panel of buttons rather than as storage, for shop, ability,
 * boss, achievement, sand-upgrade and condenser pages. refresh clears the container and rebuilds
 * the current page's buttons from economy and account state, and the overridden update hook runs
 * it before every sync. Clicks go to method_7593, which checks the actor, accepts one action type
 * with button 0 only, and dispatches by page. Purchases go through pay, which spends or shows the
 * missing amount, and buy, which places one item in the first free or stackable inventory slot.
 * Page, branch and achievement page change in place, so the screen is reused rather than reopened.
 */
package dev.denis.cactustycoon;

import java.util.Arrays;
import java.util.Locale;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_747;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Page numbers are 0 farm shop, 1 abilities, 2 sand upgrade dialog, 3 boss expeditions, 4
 * achievements and 5 condenser. blockPos and expectedLevel are set only for pages 2 and 5; open()
 * passes null and 0.
 */
public final class ShopScreen extends class_1707 {
	/**
	 * The constructor casts the inventory's player, so it needs a server player.
	 */
	private final class_3222 player;
	/**
	 * Changed in place when slots 1 to 4 are clicked.
	 */
	private int page;
	/**
	 * Branches 0 to 2 come from slots 5 to 7, and changing branch resets the page to 0.
	 */
	private int achievementBranch;
	/**
	 * Zero-based index of an eight-node page within the current branch.
	 */
	private int achievementPage;
	private final class_2338 blockPos;
	private final int expectedLevel;
	/**
	 * Captured at open and compared in method_7597, so a block-bound page stops being valid once
	 * the player changes dimension.
	 */
	private final class_5321<class_1937> dimension;

	public ShopScreen(int id, class_1661 inventory, int page, class_2338 blockPos, int expectedLevel) {
		super(CactusTycoon.SHOP_SCREEN, id, inventory, new class_1277(27), 3);
		this.player = (class_3222) inventory.field_7546;
		this.page = page;
		this.blockPos = blockPos;
		this.expectedLevel = expectedLevel;
		this.dimension = player.method_37908().method_27983();
		// Buttons are built before the first sync so the menu never opens empty.
		refresh();
	}

	public static void open(class_3222 player, int page) {
		// Pages 0, 1 and 4 have their own titles, and every other value gets the Boss Expeditions
		// title.
		player.method_17355(new class_747((id, inv, actor) -> new ShopScreen(id, inv, page, null, 0),
				class_2561.method_43470(page == 0 ? "Farm Shop" : page == 1 ? "Abilities Shop" : page == 4 ? "Achievements" : "Boss Expeditions")));
	}

	public static void openSand(class_3222 player, class_2338 pos, int level) {
		// The title clamps the target level, so a sand already at MAX_SAND_LEVEL offers that same
		// level.
		player.method_17355(new class_747((id, inv, actor) -> new ShopScreen(id, inv, 2, pos.method_10062(), level),
				class_2561.method_43470("Upgrade sand to level " + Math.min(level + 1, Progression.MAX_SAND_LEVEL) + "?")));
	}

	public static void openCondenser(class_3222 player, class_2338 pos) {
		player.method_17355(new class_747((id, inv, actor) -> new ShopScreen(id, inv, 5, pos.method_10062(), 0),
				class_2561.method_43470("Cactus Condenser")));
	}

	/**
	 * Each button is a stack whose custom name is the label and whose lore holds one text line per
	 * extra string.
	 */
	private void button(int slot, class_1935 item, String name, String... lore) {
		var stack = new class_1799(item);
		stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
		stack.method_57379(class_9334.field_49632, new class_9290(Arrays.stream(lore).<class_2561>map(class_2561::method_43470).toList()));
		method_7629().method_5447(slot, stack);
	}

	private void refresh() {
		// Emptying every slot first keeps buttons from a previous page from lingering in slots the
		// new page does not use.
		method_7629().method_5448();
		var account = Economy.get(player.method_5682()).account(player.method_5667());
		var farm = Economy.get(player.method_5682()).farm(player.method_5667());
		var benefits = Economy.get(player.method_5682()).farmBenefits(player.method_5667());
		// Slot 26 carries the current page number as its name on every page.
		button(26, class_1802.field_8407, "page:" + page);
		button(0, class_1802.field_8687, "Balance: " + Progression.money(farm.balance),
				"Cactus price: " + Progression.money(Progression.unitPrice(farm.priceLevel)),
				account.team == null ? "Personal wallet / Teams: /tycoonteam" : "Shared team bank / Skills stay personal");
		// The condenser and sand pages return before the navigation buttons 1 to 4 are drawn, so
		// they offer no navigation.
		if (page == 5) {
			renderCondenser();
			return;
		}
		if (page == 2) {
			button(13, CactusTycoon.SAND, "Level " + expectedLevel + " -> " + Math.min(expectedLevel + 1, Progression.MAX_SAND_LEVEL),
					"Are you sure you want to upgrade this sand?",
					String.format(Locale.ROOT,"Growth: %.2fx -> %.2fx", Progression.growthMultiplier(expectedLevel),
							Progression.growthMultiplier(Math.min(expectedLevel + 1, Progression.MAX_SAND_LEVEL))),
					"Cost: " + Progression.money(BossRewards.sandCost(benefits, expectedLevel)));
			// The label is picked by precedence: max level first, then the boss cap. For example,
			// expectedLevel 3 with a cap of 3 shows BOSS UNLOCK REQUIRED.
			button(11, class_1802.field_8839, expectedLevel >= Progression.MAX_SAND_LEVEL ? "MAX LEVEL" : expectedLevel >= BossRewards.cap(benefits) ? "BOSS UNLOCK REQUIRED" : "Yes, upgrade",
					"Unlocked sand cap: " + BossRewards.cap(benefits));
			button(15, class_1802.field_8197, "Cancel", "Keep current level");
			return;
		}
		button(1, class_1802.field_17520, "Farm Shop", "Supplies, sales and cactus price");
		button(2, class_1802.field_8137, "Abilities Shop", "Fortune and walking speed");
		button(3, class_1802.field_8449, "Boss Expeditions", "Six trials. Permanent rewards.");
		button(4, class_1802.field_8529, "Achievements", "Your progression tree. Teams: /tycoonteam");
		if (page == 4) {
			renderAchievements();
			return;
		}
		if (page == 3) {
			for (int tier = 1; tier <= 6; tier++) {
			// Tier n is defeated when bit n-1 of bossVictories is set; subtraction binds tighter
			// than the shift, so tier 3 tests mask 4.
			boolean defeated = (account.bossVictories & (1 << tier - 1)) != 0;
			// Tiers 1 to 6 fill slots 10 to 15.
			button(9 + tier, CactusTycoon.COMPRESSED[tier - 1], BossArenas.NAMES[tier - 1],
						"Tier " + tier + " / " + (defeated ? "DEFEATED" : "UNDEFEATED"),
					"Cash: " + Progression.money(BossRewards.money(tier, !defeated)),
					defeated ? (tier == 1 ? "Repeat: cash, XP + 1 cactus" : "Repeat: cash + XP")
							: BossRewards.sandCount(tier) + " sand, level " + BossRewards.sandLevel(tier),
					BossRewards.permanent(tier), "10% chance: tier " + tier + " money pouch",
					"Build an x" + tier + " portal to enter");
			}
			return;
		}
		if (page == 1) {
			button(24, class_1802.field_8102, "Auto Bow", account.autoBowOwned ? "OWNED" : "LOCKED",
					"Bows + crossbows: hold use", account.autoBowOwned ? (account.autoBowEnabled ? "ON" : "OFF") : Progression.money(Progression.AUTO_BOW_COST));
			// The toggle buttons in slots 25 and 7 are drawn even when the item is not owned, but
			// clicks only change them after purchase.
			button(25, class_1802.field_8865, account.autoBowEnabled ? "ON" : "OFF");
			button(6, class_1802.field_8403, "Siege Arrows", account.breakerOwned ? "OWNED" : "LOCKED",
					Balance.siegeHits() + " hits / hand-mining drops", account.breakerOwned ? (account.breakerEnabled ? "ON" : "OFF") : Progression.money(Progression.BREAKER_COST));
			button(8, class_1802.field_8598, "Infinity Enchantment", "PER WEAPON", "Bow or crossbow in hand", "Works with Mending",
					CrossbowInfinity.eligible(player) ? Progression.money(Progression.CROSSBOW_INFINITY_COST) : "Hold an eligible weapon");
			button(7, class_1802.field_8865, account.breakerEnabled ? "ON" : "OFF");
			for (var skill : Skill.values()) {
			int level = skill.level(account);
				// Fortune shows its double-drop chance at 10% per level, capped at 100%; level 3
				// shows 30% and level 12 shows 100%.
				button(skill.slot, skill.icon, skill.title, "Level " + level + " / " + skill.maxLevel(),
						skill == Skill.FORTUNE ? "Double drop: " + Math.min(level, 10) * 10 + "% / 100%" : skill.description,
						level >= skill.maxLevel() ? "MAX LEVEL" : Progression.money(skill.cost(level)));
			}
			return;
		}
		// Page 0 and any page number not handled above show the farm shop.
		button(10, class_1802.field_17520, "Sell up to 64 cactus", "Manual sales do not affect CPS");
		button(11, class_1802.field_17520, "Sell all cactus", "Manual sales do not affect CPS");
		button(12, class_1802.field_8695, "Cactus price level " + farm.priceLevel + "/50",
				"Next price: " + Progression.money(Progression.unitPrice(Math.min(Progression.MAX_PRICE_LEVEL, farm.priceLevel + 1))),
				farm.priceLevel >= Progression.MAX_PRICE_LEVEL ? "MAX" : "Cost: " + Progression.money(Progression.priceUpgradeCost(farm.priceLevel)));
		button(18, CactusTycoon.SAND, "Special Sand - " + Progression.money(Progression.SAND_COST), "Unlocked sand cap: " + BossRewards.cap(benefits));
		button(19, CactusTycoon.SELLER, "Seller - " + Progression.money(Progression.SELLER_COST), "Instant automatic sales");
		button(20, CactusTycoon.VACUUM, "Gold Vacuum Hopper - " + Progression.money(Progression.VACUUM_COST), "Collects this entire chunk");
		button(21, CactusTycoon.LOADER, "Chunk Loader - " + Progression.money(Progression.LOADER_COST), "Keeps your farm running");
		button(23, CactusTycoon.CONDENSER, "Cactus Condenser - " + Progression.money(Balance.cents("shop.condenserCents", 2_500_000L)),
				"Automatic compressed cactus / tiers 1-6");
		button(22, CactusTycoon.UPGRADER, "Golden Upgrader - " + Progression.money(Progression.UPGRADER_COST), "Upgrade without a dialog");
	}

	@Override public void method_7623() {
		// The null check skips refresh while the player field is still unassigned.
		if (player != null) refresh();
		super.method_7623();
	}

	private void renderAchievements() {
		// Progress is updated first so the values read below are current.
		Achievements.update(player);
		button(5, class_1802.field_17520, "FARMING");
		button(6, class_1802.field_8449, "EXPEDITIONS");
		button(7, class_1802.field_8137, "MASTERY");
		var nodes = Achievements.nodes(achievementBranch);
		// Each page shows up to eight nodes starting at achievementPage*8; page 1 puts nodes 8 to
		// 15 in slots 10 to 17.
		for (int i = 0, start = achievementPage * 8; i < 8 && start + i < nodes.size(); i++) {
			var node = nodes.get(start + i);
			long value = Achievements.progress(player, node);
			long target = node.goal();
			boolean done = value >= target;
			button(10 + i, node.icon(), node.title(), done ? "COMPLETE" : "IN PROGRESS", node.description(),
				String.format(Locale.ROOT,"%,d / %,d", value, target));
		}
			button(18, class_1802.field_8107, "Previous");
		button(19, class_1802.field_8107, "Next");
		// The page count rounds up: 17 nodes give (17+7)/8 = 3 pages.
		button(20, class_1802.field_8407, "Branch:" + achievementBranch, "Page " + (achievementPage + 1) + " / " + ((nodes.size() + 7) / 8));
	}

	@Override public boolean method_7597(class_1657 actor) {
		// Without a blockPos, only the owner and method_7325 checks apply. With one, the actor must
		// be in the same dimension and within squared distance 64 (8 blocks). The block entity
		// there must also match the page: a condenser for page 5, sand otherwise. If the block is
		// broken, the screen stops being valid.
		return actor == player && !actor.method_7325() && (blockPos == null || dimension == actor.method_37908().method_27983()
				&& actor.method_5707(blockPos.method_46558()) <= 64 && (page == 5
				? actor.method_37908().method_8321(blockPos) instanceof CondenserEntity
				: actor.method_37908().method_8321(blockPos) instanceof SandEntity));
	}
	/**
	 * Shift-clicking always returns empty, so no stack ever moves out of the panel.
	 */
	@Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }

	@Override public void method_7593(int slot, int button, class_1713 action, class_1657 actor) {
		// Invalid actors and every other click kind are ignored without a refresh.
		if (!method_7597(actor) || action != class_1713.field_7790 || button != 0) return;
		if (page == 5) { clickCondenser(slot); method_7623(); return; }
		if (page == 2) {
			// Both Yes and Cancel close the screen, and only Yes attempts the upgrade.
			if (slot == 11) { SandEntity.upgrade(player, blockPos, expectedLevel); player.method_7346(); }
			else if (slot == 15) player.method_7346();
			return;
		}
		// Slots map to pages 1→0, 2→1, 3→3 and 4→4. refresh has already run here, so the base
		// update is called directly to avoid a second rebuild.
		if (slot >= 1 && slot <= 4) { page = slot >= 3 ? slot : slot - 1; refresh(); super.method_7623(); return; }
		var economy = Economy.get(player.method_5682());
		var account = economy.account(actor.method_5667());
		var farm = economy.farm(actor.method_5667());
		// Boss pages are informational only, so clicks there do nothing.
		if (page == 3) return;
		if (page == 4) {
			if (slot >= 5 && slot <= 7) { achievementBranch = slot - 5; achievementPage = 0; }
			else if (slot == 18) achievementPage = Math.max(0, achievementPage - 1);
			else if (slot == 19) achievementPage = Math.min((Achievements.nodes(achievementBranch).size() - 1) / 8, achievementPage + 1);
			method_7623();
			return;
		}
		if (page == 1) {
			if (slot == 8) { CrossbowInfinity.purchase(player); method_7623(); return; }
			if (slot == 6 || slot == 7) {
				// Because of the && order, pay runs only when the breaker is not yet owned, and a
				// purchase also switches it on.
				if (slot == 6 && !account.breakerOwned && pay(Progression.BREAKER_COST)) { account.breakerOwned = true; account.breakerEnabled = true; economy.method_80(); }
				else if (slot == 7 && account.breakerOwned) { account.breakerEnabled = !account.breakerEnabled; economy.method_80(); }
				method_7623();
				return;
			}
			if (slot == 24 || slot == 25) {
				if (slot == 24 && !account.autoBowOwned && pay(Progression.AUTO_BOW_COST)) { account.autoBowOwned = true; account.autoBowEnabled = true; economy.method_80(); }
				else if (slot == 25 && account.autoBowOwned) { account.autoBowEnabled = !account.autoBowEnabled; economy.method_80(); }
				method_7623();
				// Auto bow changes are also sent over TycoonNetwork, which the breaker branch
				// above does not do.
				TycoonNetwork.sync(player);
				return;
			}
			var skill = Arrays.stream(Skill.values()).filter(it -> it.slot == slot).findFirst().orElse(null);
			// Unknown slots and maxed skills return before any charge or refresh.
			if (skill == null || skill.level(account) >= skill.maxLevel()) return;
			if (pay(skill.cost(skill.level(account)))) { skill.increment(account); economy.method_80(); Abilities.applySkills(player); }
		} else {
			if (slot == 10 || slot == 11) {
				// Slot 10 sells at most 64, and slot 11 effectively has no limit.
				int left = slot == 10 ? 64 : Integer.MAX_VALUE;
				int total = 0;
				for (int i = 0; i < actor.method_31548().method_5439() && left > 0; i++) {
					var stack = actor.method_31548().method_5438(i);
					// Cactus stacks are drained in slot order until the limit is used up; stacks
					// of 40 and 50 with a limit of 64 give 40 then 24, for a total of 64.
					if (stack.method_31574(class_1802.field_17520)) { int n = Math.min(left, stack.method_7947()); stack.method_7934(n); left -= n; total += n; }
				}
				// Unlike SellerEntity.sell, nothing is added to the production record, which
				// matches the lore saying manual sales do not affect CPS.
				if (total > 0) { economy.credit(actor.method_5667(), total * Progression.unitPrice(farm.priceLevel)); Achievements.sold(economy, actor.method_5667(), total); actor.method_31548().method_5431(); }
			} else if (slot == 12) {
				// The price level only rises below the maximum and after a successful payment.
				if (farm.priceLevel < Progression.MAX_PRICE_LEVEL && pay(Progression.priceUpgradeCost(farm.priceLevel))) { farm.priceLevel++; economy.method_80(); }
			} else switch (slot) {
				// Each click buys exactly one item at the listed cost.
				case 18 -> buy(CactusTycoon.SAND, Progression.SAND_COST);
				case 19 -> buy(CactusTycoon.SELLER, Progression.SELLER_COST);
				case 20 -> buy(CactusTycoon.VACUUM, Progression.VACUUM_COST);
				case 21 -> buy(CactusTycoon.LOADER, Progression.LOADER_COST);
				case 22 -> buy(CactusTycoon.UPGRADER, Progression.UPGRADER_COST);
				case 23 -> buy(CactusTycoon.CONDENSER, Balance.cents("shop.condenserCents", 2_500_000L));
			}
		}
		method_7623();
		TycoonNetwork.sync(player);
	}

	private void renderCondenser() {
		// When the block entity is missing or is not a condenser, only the balance and page
		// buttons remain.
		if (!(player.method_37908().method_8321(blockPos) instanceof CondenserEntity condenser)) return;
			button(13, CactusTycoon.COMPRESSED[condenser.tier - 1], "Compressed Cactus x" + condenser.tier,
					"Stored cactus: " + String.format(Locale.ROOT,"%,d", condenser.buffer),
				"Cactus per block: " + String.format(Locale.ROOT,"%,d", CondenserEntity.cactusPerBlock(condenser.tier)),
						"Batch size: " + String.format(Locale.ROOT,"%,d", condenser.quantity),
						"Blocks remaining: " + String.format(Locale.ROOT,"%,d", condenser.remaining),
				condenser.status());
		button(5, class_1802.field_8107, "TIER -");
		button(6, class_1802.field_8107, "TIER +");
		button(7, class_1802.field_8107, "-1");
		button(8, class_1802.field_8107, "+1");
		button(14, class_1802.field_8839, condenser.running ? "PAUSE" : condenser.remaining > 0 ? "RESUME" : "START BATCH");
		button(15, class_1802.field_8197, "CANCEL BATCH", "Unspent cactus stays stored");
		button(16, class_1802.field_17520, "DEPOSIT CACTUS", "Deposit raw cactus from your inventory");
		int output = 0;
		// Output is counted from slot 1 upward, so slot 0 is excluded from the total.
		for (int i = 1; i < condenser.method_5439(); i++) output += condenser.method_5438(i).method_7947();
		button(17, class_1802.field_8106, "COLLECT OUTPUT (" + output + ")", "Or use a hopper underneath");
	}

	private void clickCondenser(int slot) {
		if (!(player.method_37908().method_8321(blockPos) instanceof CondenserEntity condenser)) return;
		// Settings are locked while a batch has blocks remaining. Tier is clamped to 1–6 and
		// quantity to 1–1,000,000.
		if (slot >= 5 && slot <= 8) { if (condenser.remaining > 0) { player.method_7353(class_2561.method_43470("Finish or cancel this batch before changing its settings."), true); return; } if (slot == 5 || slot == 6) condenser.tier = Math.clamp(condenser.tier + (slot == 5 ? -1 : 1), 1, 6); else condenser.quantity = Math.clamp(condenser.quantity + (slot == 7 ? -1 : 1), 1, 1_000_000); }
		else if (slot == 14) { if (condenser.remaining == 0) condenser.remaining = condenser.quantity; condenser.running = !condenser.running; }
		else if (slot == 15) { condenser.running = false; condenser.remaining = 0; }
		else if (slot == 16) { for (var stack : player.method_31548().field_7547) if (stack.method_31574(class_1802.field_17520)) stack.method_7934((int) condenser.acceptCactus(stack.method_7947())); player.method_31548().method_5431(); }
		else if (slot == 17) { for (int i = 1; i < condenser.method_5439(); i++) { var stack = condenser.method_5438(i); if (!stack.method_7960()) player.method_31548().method_7394(stack); } player.method_31548().method_5431(); }
		// The condenser is flagged as changed after every click on this page, including ignored
		// slots.
		condenser.method_5431();
	}

	/**
	 * Returns true only when the spend succeeds; otherwise it shows the missing cost on the action
	 * bar and returns false.
	 */
	private boolean pay(long cost) {
		if (Economy.get(player.method_5682()).spend(player.method_5667(), cost)) return true;
		player.method_7353(class_2561.method_43470("You need " + Progression.money(cost)), true);
		return false;
	}

	/**
	 * Scans from slot 0 and stops at the first empty slot or the first matching non-full stack,
	 * whichever comes first, and charges only then. A failed payment returns with just pay's
	 * message, and a full inventory shows the room message without any charge.
	 */
	private void buy(class_1935 item, long cost) {
		var sample = new class_1799(item);
		for (int i = 0; i < player.method_31548().field_7547.size(); i++) {
			var stack = player.method_31548().method_5438(i);
			if (stack.method_7960()) {
				if (pay(cost)) {
					player.method_31548().method_5447(i, sample);
					Achievements.purchase(player, item);
					player.method_31548().method_5431();
				}
				return;
			}
			// The sample stack sets what counts as the same item for stacking.
			if (class_1799.method_31577(stack, sample) && stack.method_7947() < stack.method_7914()) {
				if (pay(cost)) {
					stack.method_7933(1);
					Achievements.purchase(player, item);
					player.method_31548().method_5431();
				}
				return;
			}
		}
		player.method_7353(class_2561.method_43470("Make room in your inventory first."), true);
	}
}
