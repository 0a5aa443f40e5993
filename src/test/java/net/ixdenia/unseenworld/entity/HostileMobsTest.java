/*
 * Exercises four hostile mobs against a test level and player from the TestHost helpers, checking
 * attacks, animation counters, entity events, projectiles and saved data. Each test creates its
 * mob with spawn and drives it either with tick or with direct calls. It reads the results from
 * the player's health, from the entities that all collects and from the event lists the level
 * records. JUnit makes a new instance for each test, so the field initialisers give every test a
 * fresh level and a player at the origin, and no test sees another's entities or events.
 */
package net.ixdenia.unseenworld.entity;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;

class HostileMobsTest {
	private final ServerLevel level = level();
	private final ServerPlayer player = player(level, 0, 0, 0);

	/**
	 * Shared by two tests so both pass the same source in their refuses lists.
	 */
	private DamageSource witherSkull() {
		return damage(level, DamageTypes.f_268641_);
	}

	@Test
	void darkHoglinHitsLivingTargetsWithItsAnimation() throws ReflectiveOperationException {
		DarkHoglinEntity hoglin = spawn(level, UnseenWorldEntities.DARK_HOGLIN, 1, 0, 0);
		// An item entity must get false and leave entityEvents empty, so only living targets count
		// as hits.
		assertFalse(hoglin.m_7327_(new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_)));
		assertTrue(level.entityEvents.isEmpty());
		assertTrue(hoglin.m_7327_(player));
		// One hit records exactly one entity event, the byte 4.
		assertEquals(List.of((byte) 4), level.entityEvents);
		// The counter is read through its declared field by reflection, which is why the test
		// throws ReflectiveOperationException; a hit must set it to 15.
		var ticks = DarkHoglinEntity.class.getDeclaredField("attackAnimationRemainingTicks");
		ticks.setAccessible(true);
		assertEquals(15, ticks.get(hoglin));
		// Health below its maximum shows the hit did damage.
		assertTrue(player.m_21223_() < player.m_21233_());
		assertTrue(hoglin.m_6898_(new ItemStack(UnseenWorldBlocks.TANZASHROOM.get())));
		refuses(hoglin, List.of(damage(level, DamageTypes.f_268493_), witherSkull()), DamageTypes.f_268565_);
	}

	@Test
	void nethermanIgnoresPotionsAndPlaysItsAttack() {
		NethermanEntity netherman = spawn(level, UnseenWorldEntities.NETHERMAN, 0, 0, 0);
		// Both sources share type f_268671_ and have null as cause; they differ only in the direct
		// entity, built from two entity types, so the test tells them apart by what carries the
		// damage rather than by type.
		DamageSource potion = level.m_269111_().m_269298_(DamageTypes.f_268671_, EntityType.f_20486_.m_20615_(level), null);
		DamageSource cloud = level.m_269111_().m_269298_(DamageTypes.f_268671_, EntityType.f_20476_.m_20615_(level), null);
		refuses(netherman, List.of(potion, cloud, damage(level, DamageTypes.f_268631_), damage(level, DamageTypes.f_268585_), damage(level, DamageTypes.f_268565_)), DamageTypes.f_268671_);
		// Handling event byte 4 starts the 100-tick counter, and one tick lowers it to 99.
		netherman.m_7822_((byte) 4);
		assertEquals(100, netherman.getAttackAnimationRemainingTicks());
		tick(netherman, 1);
		assertEquals(99, netherman.getAttackAnimationRemainingTicks());
	}

	@Test
	void redBlazeShootsItsStaffAndKeepsGravityOff() {
		// The blaze sits 6 blocks from the player along z and 2 up, so a shot towards the player
		// must move with negative z.
		RedBlazeEntity blaze = spawn(level, UnseenWorldEntities.RED_BLAZE, 0, 2, 6);
		blaze.m_6710_(player);
		// 60 ticks give it time to fire; the first staff found in the level is checked.
		tick(blaze, 60);
		NetheriumStaffEntity staff = all(level, NetheriumStaffEntity.class).get(0);
		assertTrue(staff.m_150171_(blaze));
		assertTrue(staff.m_20184_().f_82481_ < 0, "flies towards the target");
		// The saved tag is forced to NoGravity false before loading, so a true result on the copy
		// cannot come from the saved flag.
		CompoundTag saved = blaze.m_20240_(new CompoundTag());
		saved.m_128379_("NoGravity", false);
		RedBlazeEntity loaded = (RedBlazeEntity) blaze.m_6095_().m_20615_(level);
		loaded.m_20258_(saved);
		assertTrue(loaded.m_20068_());
		// The archer stands 9 blocks from the player on x. In each of 100 rounds the test resets
		// health to 20, fires one staff and ticks it 20 times, and the round counts as a hit if
		// health fell.
		RedBlazeEntity archer = spawn(level, UnseenWorldEntities.RED_BLAZE, -9, 0, 0);
		int hits = 0;
		for (int i = 0; i < 100; i++) {
			player.m_21153_(20);
			tick(NetheriumStaffEntity.shoot(archer, player), 20);
			hits += player.m_21223_() < 20 ? 1 : 0;
		}
		// More than 50 hits are needed, so spread may miss some shots but not most.
		assertTrue(hits > 50, hits + " of 100 staff shots hit a standing player 9 blocks off");
		RedBlazeEntity other = spawn(level, UnseenWorldEntities.RED_BLAZE, 5, 0, 5);
		assertFalse(other.m_142535_(20, 1, damage(level, DamageTypes.f_268671_)));
		refuses(other, List.of(damage(level, DamageTypes.f_268631_), damage(level, DamageTypes.f_268671_), damage(level, DamageTypes.f_268565_), damage(level, DamageTypes.f_268493_), witherSkull()), DamageTypes.f_268585_);
	}

	@Test
	void redBlazeFliesAtItsTargetAndHitsItOnContact() {
		// Placed 3 blocks off and 1 up, the blaze must reach the player within 40 ticks, before
		// any staff exists.
		RedBlazeEntity blaze = spawn(level, UnseenWorldEntities.RED_BLAZE, 0, 1, 3);
		blaze.m_6710_(player);
		tick(blaze, 40);
		assertTrue(all(level, NetheriumStaffEntity.class).isEmpty());
		assertTrue(player.m_21223_() < 20, "hit on contact before its first shot");
	}

	@Test
	void voidEndermanHitsForHalfItsDamagePlusARandomPart() {
		VoidEndermanEntity enderman = spawn(level, UnseenWorldEntities.VOID_ENDERMEN, 1, 0, 0);
		// Health is reset to 20 each round, so dealt is that round's damage alone; all 20 rounds
		// must land between 4 and 11 inclusive, the spread allowing for the random part the test
		// name mentions.
		for (int i = 0; i < 20; i++) {
			player.m_21153_(20);
			enderman.m_7327_(player);
			float dealt = 20 - player.m_21223_();
			assertTrue(dealt >= 4 && dealt <= 11, "dealt " + dealt);
		}
		// No tick runs between hits, so the counter still reads 100 after the last one, and the
		// first recorded event is the byte 4.
		assertEquals(100, enderman.getAttackAnimationRemainingTicks());
		assertEquals((byte) 4, level.entityEvents.get(0));
		refuses(enderman, List.of(damage(level, DamageTypes.f_268585_), damage(level, DamageTypes.f_268450_), damage(level, DamageTypes.f_268565_)), DamageTypes.f_268671_);
	}

	// ticks the ghast with the player kept dy above it and 10 blocks off
	private void follow(GhastOfTealiveValleyEntity ghast, double dy, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// The player is moved before each tick, so the offset holds even as the ghast drifts.
			player.m_6034_(ghast.m_20185_(), ghast.m_20186_() + dy, ghast.m_20189_() + 10);
			tick(ghast, 1);
		}
	}

	@Test
	void ghastTargetsPlayersNearItsHeightAndFiresEverySixtyTicks() {
		// Spawned at height 100, the ghast leaves room for the player to sit below it.
		GhastOfTealiveValleyEntity ghast = spawn(level, UnseenWorldEntities.GHAST_OF_TEALIVE_VALLEY, 0, 100, 0);
		// 100 ticks with the player 6 below must leave no target.
		follow(ghast, -6, 100);
		assertNull(ghast.m_5448_(), "6 blocks below is out of reach");
		// Up to 300 single ticks at 4 below, stopping once a target appears; if none does, the
		// next assertion fails.
		for (int i = 0; i < 300 && ghast.m_5448_() == null; i++)
			follow(ghast, -4, 1);
		assertSame(player, ghast.m_5448_());
		// After targeting, ticks 1 to 9 show no charging and tick 10 does. Nine more ticks, to
		// tick 19, bring the first fireball and level event 1016. The next 59 ticks add none and
		// the 60th adds the second fireball, which pins the 60-tick interval.
		follow(ghast, -4, 9);
		assertFalse(ghast.isCharging());
		follow(ghast, -4, 1);
		assertTrue(ghast.isCharging());
		follow(ghast, -4, 9);
		assertEquals(1, all(level, LargeFireball.class).size());
		assertTrue(level.levelEvents.contains(1016));
		follow(ghast, -4, 59);
		assertEquals(1, all(level, LargeFireball.class).size());
		follow(ghast, -4, 1);
		assertEquals(2, all(level, LargeFireball.class).size());
	}

	@Test
	void ghastTakesAThousandFromAReturnedFireballAndSavesItsPower() {
		GhastOfTealiveValleyEntity ghast = spawn(level, UnseenWorldEntities.GHAST_OF_TEALIVE_VALLEY, 0, 0, 0);
		// The fireball's owner is the ghast itself.
		LargeFireball fireball = new LargeFireball(level, ghast, 1, 0, 0, 1);
		// With the ghast as cause, the 3 passed must leave health at 13.
		assertTrue(ghast.m_6469_(level.m_269111_().m_269298_(DamageTypes.f_268565_, fireball, ghast), 3));
		assertEquals(13, ghast.m_21223_());
		// The same fireball with the player as cause must kill the ghast, though still only 3 is
		// passed.
		assertTrue(ghast.m_6469_(level.m_269111_().m_269298_(DamageTypes.f_268565_, fireball, player), 3));
		assertFalse(ghast.m_6084_());
		CompoundTag tag = new CompoundTag();
		// Loading ExplosionPower 3 must set the getter, and saving must write it back under the
		// same key.
		tag.m_128344_("ExplosionPower", (byte) 3);
		ghast.m_20258_(tag);
		assertEquals(3, ghast.getExplosionPower());
		assertEquals(3, ghast.m_20240_(new CompoundTag()).m_128445_("ExplosionPower"));
	}
}
