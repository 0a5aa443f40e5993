// Stand-in for the host's Enchantments: the enchantments used.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.MobType;

public class Enchantments {
	public static final Enchantment f_44977_ = new Enchantment("sharpness") {
		@Override
		public float m_7335_(int level, MobType type) {
			return 1.0F + Math.max(0, level - 1) * 0.5F;
		}
	};
	public static final Enchantment f_44955_ = new Enchantment("loyalty");
	public static final Enchantment f_44958_ = new Enchantment("channeling");
}
