/*
 * A block whose use handler opens the Farm Shop page of the shop screen.
 */
package dev.denis.cactustycoon;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public final class ShopBlock extends class_2248 {
	public ShopBlock(class_4970.class_2251 settings) { super(settings); }

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// Only a server player opens the screen, and the same result is returned on both sides
		// either way.
		if (player instanceof class_3222 serverPlayer) ShopScreen.open(serverPlayer, 0);
		return class_1269.field_5812;
	}
}
