// Stand-in for the host's Hoglin: its brain is not simulated here.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal implements Enemy, HoglinBase {
	public Hoglin(EntityType<? extends Hoglin> type, Level level) {
		super(type, level);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		// unlike the game, the child is not marked persistent
		return (AgeableMob) m_6095_().m_20615_(level);
	}
}
