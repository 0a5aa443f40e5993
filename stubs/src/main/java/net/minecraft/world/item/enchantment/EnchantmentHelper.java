// Stand-in for the host's EnchantmentHelper: reads the levels in a stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		for (CompoundTag entry : stack.m_41785_())
			if (entry.m_128461_("id").equals(enchantment.id().toString()))
				return entry.m_128448_("lvl");
		return 0;
	}

	public static float m_44833_(ItemStack stack, MobType type) {
		float bonus = 0.0F;
		for (Enchantment enchantment : List.of(Enchantments.f_44977_, Enchantments.f_44955_, Enchantments.f_44958_)) {
			int level = m_44843_(enchantment, stack);
			if (level > 0)
				bonus += enchantment.m_7335_(level, type);
		}
		return bonus;
	}

	public static int m_44928_(ItemStack stack) {
		return m_44843_(Enchantments.f_44955_, stack);
	}

	public static boolean m_44936_(ItemStack stack) {
		return m_44843_(Enchantments.f_44958_, stack) > 0;
	}

	// none of the enchantments here acts when its wearer is hurt or its holder hits
	public static void m_44823_(LivingEntity hurt, Entity attacker) {
	}

	public static void m_44896_(LivingEntity attacker, Entity target) {
	}
}
