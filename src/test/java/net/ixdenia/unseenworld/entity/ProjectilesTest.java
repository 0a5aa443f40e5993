/*
 * Checks the two spears and the void bow and arrow. For the spears it covers throwing with the
 * held stack, hit damage, bounce and return, loyalty pickup and lightning in storms; for the arrow
 * it covers the effect on its target. Spear tests run once per registry name, so both spears must
 * behave alike. Shots go through release, and projectiles are then found with all and advanced
 * with tick.
 */
package net.ixdenia.unseenworld.entity;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;
import net.ixdenia.unseenworld.registries.UnseenWorldMobEffects;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

class ProjectilesTest {
	private final ServerLevel level = level();
	private final ServerPlayer player = player(level, 0, 0, 0);

	// the player holds the item, uses it for the ticks and lets go
	private void release(ItemStack stack, int ticks) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// Using the item starts the draw, and the player's ticks count how long it is held.
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		tick(player, ticks);
		player.m_5810_();
	}

	private ItemStack spear(String name, Enchantment enchantment, int lvl) {
		// The item is looked up by name in the unseen_world namespace, then gets one enchantment
		// at the given level.
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("unseen_world", name)));
		stack.m_41663_(enchantment, lvl);
		return stack;
	}

	@ParameterizedTest
	@ValueSource(strings = {"tealivy_void_spear", "unseen_titanium_spear"})
	void spearIsThrownWithItsStackHitsBouncesAndReturns(String name) {
		DarkSkeletonEntity target = spawn(level, UnseenWorldEntities.DARK_SKELETON, 0, 0, 4);
		ItemStack stack = spear(name, Enchantments.f_44977_, 2);
		stack.m_41663_(Enchantments.f_44955_, 3);
		// Each throw uses a copy, so stack stays whole for the later comparison with the thrown
		// spear's saved Trident tag. 5 ticks throw nothing, while 12 ticks empty the hand and make
		// one projectile.
		release(stack.m_41777_(), 5);
		assertTrue(all(level, AbstractArrow.class).isEmpty(), "held too short");
		release(stack.m_41777_(), 12);
		assertTrue(player.m_21205_().m_41619_());
		AbstractArrow thrown = all(level, AbstractArrow.class).get(0);
		assertTrue(ItemStack.m_41728_(stack, ItemStack.m_41712_(thrown.m_20240_(new CompoundTag()).m_128469_("Trident"))));
		tick(thrown, 2);
		// Two ticks reach the target 4 blocks away, and its health must be 20 - 8 - 1.5 = 10.5
		// within 1e-4.
		assertEquals(20 - 8 - 1.5, target.m_21223_(), 1e-4);
		// Negative z after the hit means the spear moved back towards the player at z = 0.
		assertTrue(thrown.m_20184_().f_82481_ < 0, "bounced back");
		tick(thrown, 1);
		assertTrue(thrown.m_36797_(), "returns to its owner");
		// Saving, loading into a fresh entity and saving again must give an equal tag, with
		// DealtDamage true after the hit.
		CompoundTag saved = thrown.m_20240_(new CompoundTag());
		AbstractArrow loaded = (AbstractArrow) thrown.m_6095_().m_20615_(level);
		loaded.m_20258_(saved);
		assertEquals(saved, loaded.m_20240_(new CompoundTag()));
		assertTrue(saved.m_128471_("DealtDamage"));
	}

	@ParameterizedTest
	@ValueSource(strings = {"tealivy_void_spear", "unseen_titanium_spear"})
	void loyalSpearThatMissedReturnsToItsOwnerOnlyOrDropsItsStackWhenTheOwnerIsDead(String name) {
		// With rotation 15 set, the spear must end up, 3 ticks after release, more than 9 away by
		// m_82557_.
		player.m_146926_(15);
		release(spear(name, Enchantments.f_44955_, 3), 12);
		AbstractArrow thrown = all(level, AbstractArrow.class).get(0);
		tick(thrown, 3);
		assertTrue(thrown.m_20182_().m_82557_(player.m_20182_()) > 9, "stuck away from its owner");
		// A second player stands where the spear landed. The loop ticks the spear and both players
		// for up to 100 rounds until the spear is removed. The owner's first slot must then hold
		// it, not the nearby player's.
		ServerPlayer other = player(level, thrown.m_20185_(), 0, thrown.m_20189_());
		for (int i = 0; i < 100 && !thrown.m_146910_(); i++) {
			tick(thrown, 1);
			tick(other, 1);
			tick(player, 1);
		}
		assertTrue(thrown.m_146910_());
		assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("unseen_world", name))));

		// Second case: rotation 90, then 100 damage to the owner after 10 ticks. One tick later
		// the spear must be gone, leaving exactly one item entity in the level.
		player.m_146926_(90);
		release(player.m_150109_().f_35974_.get(0), 12);
		AbstractArrow lost = all(level, AbstractArrow.class).get(0);
		tick(lost, 10);
		player.m_6469_(damage(level, DamageTypes.f_268565_), 100);
		tick(lost, 1);
		assertTrue(lost.m_146910_());
		assertEquals(1, all(level, net.minecraft.world.entity.item.ItemEntity.class).size());
	}

	@ParameterizedTest
	@ValueSource(strings = {"tealivy_void_spear", "unseen_titanium_spear"})
	void channelingSpearCallsLightningOnlyInAThunderstorm(String name) {
		// Both throws hit a target 4 away, but only the second, after m_46707_(1.0F), must make a
		// lightning bolt; get(1) picks the second spear because the first is still in the level.
		DarkSkeletonEntity target = spawn(level, UnseenWorldEntities.DARK_SKELETON, 0, 0, 4);
		release(spear(name, Enchantments.f_44958_, 1), 12);
		tick(all(level, AbstractArrow.class).get(0), 2);
		assertTrue(target.m_21223_() < 20);
		assertTrue(all(level, LightningBolt.class).isEmpty());
		level.m_46707_(1.0F);
		release(spear(name, Enchantments.f_44958_, 1), 12);
		tick(all(level, AbstractArrow.class).get(1), 2);
		assertEquals(1, all(level, LightningBolt.class).size());
	}

	@Test
	void voidArrowFromTheBowGivesItsTargetDarkVoid() {
		// The target stands 12 away and gets m_21317_(2), which must still read 2 after the hit.
		DarkSkeletonEntity target = spawn(level, UnseenWorldEntities.DARK_SKELETON, 0, 0, 12);
		target.m_21317_(2);
		// The player holds 2 of f_42412_; a 20-tick draw must use one and fire at speed 2.0 within
		// 0.1.
		player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 2));
		release(new ItemStack(UnseenWorldItems.VOID_BOW.get()), 20);
		assertEquals(1, player.m_150109_().f_35974_.get(0).m_41613_());
		VoidArrowEntity arrow = all(level, VoidArrowEntity.class).get(0);
		assertEquals(2.0, arrow.m_20184_().m_82553_(), 0.1);
		// 8 ticks carry the arrow to the target, where it is removed and leaves DARK_VOID for 40
		// ticks at amplifier 1.
		tick(arrow, 8);
		assertTrue(arrow.m_146910_());
		MobEffectInstance effect = target.m_21124_(UnseenWorldMobEffects.DARK_VOID.get());
		assertEquals(40, effect.m_19557_());
		assertEquals(1, effect.m_19564_());
		assertEquals(2, target.m_21234_());
		// A 2-tick draw must leave the count at 1, so nothing was fired.
		release(new ItemStack(UnseenWorldItems.VOID_BOW.get()), 2);
		assertEquals(1, player.m_150109_().f_35974_.get(0).m_41613_(), "drawn too short");
		assertTrue(level.particles.contains(UnseenWorldParticleTypes.BLUE_VOID_PARTICLE.get()));
	}

	@Test
	void voidArrowShotByAMobSparesItsShooterAndGoesOnceInTheGround() {
		DarkSkeletonEntity shooter = spawn(level, UnseenWorldEntities.DARK_SKELETON, 5, 0, 5);
		VoidArrowEntity arrow = VoidArrowEntity.shoot(shooter, player);
		// The mob's arrow is made to hit its own shooter through m_5790_, which must give the
		// shooter no effect.
		arrow.m_5790_(new EntityHitResult(shooter));
		assertNull(shooter.m_21124_(UnseenWorldMobEffects.DARK_VOID.get()));
		// The second arrow comes from the bow overload with the player as shooter. Both arrows are
		// set at 9,2,9 moving straight down for 5 ticks, and only the mob's arrow must then be
		// removed.
		VoidArrowEntity bowArrow = VoidArrowEntity.shoot(level, player, level.f_46441_, 1, 2, 0, new ItemStack(Items.f_42412_));
		for (VoidArrowEntity shot : new VoidArrowEntity[]{arrow, bowArrow}) {
			shot.m_6034_(9, 2, 9);
			shot.m_20256_(new Vec3(0, -1, 0));
			tick(shot, 5);
		}
		assertTrue(arrow.m_146910_());
		assertFalse(bowArrow.m_146910_());
	}
}
