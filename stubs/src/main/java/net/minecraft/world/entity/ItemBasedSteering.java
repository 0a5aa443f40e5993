// Stand-in for the host's ItemBasedSteering: the saddle flag and the boost of a ridden mob, in its synched data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
	private final SynchedEntityData entityData;
	private final EntityDataAccessor<Integer> boostTimeAccessor;
	private final EntityDataAccessor<Boolean> hasSaddleAccessor;
	private boolean boosting;
	private int boostTime;

	public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTimeAccessor, EntityDataAccessor<Boolean> hasSaddleAccessor) {
		this.entityData = entityData;
		this.boostTimeAccessor = boostTimeAccessor;
		this.hasSaddleAccessor = hasSaddleAccessor;
	}

	// a boost time set on the other side starts the boost here too
	public void m_20844_() {
		this.boosting = true;
		this.boostTime = 0;
	}

	public boolean m_217032_(RandomSource random) {
		if (boosting)
			return false;
		m_20844_();
		entityData.m_135381_(boostTimeAccessor, random.m_188503_(841) + 140);
		return true;
	}

	public void m_274606_() {
		if (boosting && ++boostTime > entityData.m_135370_(boostTimeAccessor))
			boosting = false;
	}

	// 1 without a boost; during one it swells and falls back along half a sine wave
	public float m_274439_() {
		return boosting ? 1.0F + 1.15F * (float) Math.sin((float) boostTime / entityData.m_135370_(boostTimeAccessor) * Math.PI) : 1.0F;
	}

	public boolean m_20851_() {
		return entityData.m_135370_(hasSaddleAccessor);
	}

	public void m_20849_(boolean saddled) {
		entityData.m_135381_(hasSaddleAccessor, saddled);
	}

	public void m_20847_(CompoundTag tag) {
		tag.m_128379_("Saddle", m_20851_());
	}

	public void m_20852_(CompoundTag tag) {
		m_20849_(tag.m_128471_("Saddle"));
	}
}
