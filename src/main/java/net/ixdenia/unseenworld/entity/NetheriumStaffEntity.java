package net.ixdenia.unseenworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

/**
 * The staff shot of the red blaze and The Blazer; it leaves nothing to pick up.
 */
public class NetheriumStaffEntity extends AbstractArrow {
	public NetheriumStaffEntity(EntityType<? extends NetheriumStaffEntity> type, Level world) {
		super(type, world);
	}

	public NetheriumStaffEntity(EntityType<? extends NetheriumStaffEntity> type, LivingEntity shooter, Level world) {
		super(type, shooter, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Aims at a third of the target's height, lifted by 0.2 a block of horizontal distance with a skeleton's spread, and adds the shot to the level.
	 */
	public static NetheriumStaffEntity shoot(LivingEntity shooter, LivingEntity target) {
		NetheriumStaffEntity staff = new NetheriumStaffEntity(UnseenWorldEntities.NETHERIUM_STAFF.get(), shooter, shooter.m_9236_());
		double dx = target.m_20185_() - shooter.m_20185_();
		double dy = target.m_20227_(0.3333) - staff.m_20186_();
		double dz = target.m_20189_() - shooter.m_20189_();
		staff.m_6686_(dx, dy + Math.hypot(dx, dz) * 0.2, dz, 1.6F, 6.0F);
		staff.m_36781_(5);
		shooter.m_9236_().m_7967_(staff);
		return staff;
	}
}
