/*
 * Exercises the two bosses against one player at the origin. JUnit creates a new instance for each
 * test, so every test gets a fresh level and player. The blazer tests cover its blocking cycle,
 * shots, fire particles, contact hits, loot and advancement. The knight tests cover its claymore,
 * its advanced phase below half health, healing, throws, leaps and loot. Both bosses are checked
 * for boss bars, configured health and refused damage types. fight keeps the player healed, so
 * tick counts measure the boss's own timers. Tests that change config values restore them, because
 * those values are static and other tests expect the defaults.
 */
package net.ixdenia.unseenworld.entity;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.ixdenia.unseenworld.UnseenWorldConfigs;
import net.ixdenia.unseenworld.managers.AdvancementManager;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;
import net.ixdenia.unseenworld.registries.UnseenWorldParticleTypes;

class BossesTest {
	private final ServerLevel level = level();
	private final ServerPlayer player = player(level, 0, 0, 0);

	// ticks the boss while its target, the player, is healed
	private void fight(Mob boss, int ticks) {
		// The target is set once, and each tick restores the player's health before the boss acts,
		// so the boss always faces a living target.
		boss.m_6710_(player);
		for (int i = 0; i < ticks; i++) {
			player.m_21153_(20);
			tick(boss, 1);
		}
	}

	private int count(Item item) {
		// Sums the stack sizes of matching drops, so one stack of two counts the same as two
		// stacks of one.
		return drops(level, item).stream().mapToInt(s -> s.m_41613_()).sum();
	}

	@Test
	void theBlazerBlocksPlayerHitsShootsAndGivesOffFire() {
		// The blazer spawns six blocks from the player, and the count just after spawning must
		// already be exactly one fire particle.
		TheBlazerEntity blazer = spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 2, 6);
		int fire = (int) level.particles.stream().filter(p -> p == UnseenWorldParticleTypes.FIRE_PARTICLE.get()).count();
		assertEquals(1, fire);
		// After 80 ticks the blazer is not blocking and tick 81 turns blocking on; while blocked,
		// the player's hit is refused but the type used as the accepted one in refuses still
		// lands, a staff has been shot and more fire particles have appeared.
		fight(blazer, 80);
		assertFalse(blazer.isBlocked());
		fight(blazer, 1);
		assertTrue(blazer.isBlocked());
		assertFalse(blazer.m_6469_(level.m_269111_().m_269075_(player), 5));
		assertTrue(blazer.m_6469_(damage(level, DamageTypes.f_268671_), 5));
		assertFalse(all(level, NetheriumStaffEntity.class).isEmpty());
		assertTrue(level.particles.stream().filter(p -> p == UnseenWorldParticleTypes.FIRE_PARTICLE.get()).count() > fire);
		// Blocking has ended by tick 160, the player's hit lands again, and after 240 more free
		// ticks the block starts again on tick 401, 320 ticks after the first.
		fight(blazer, 79);
		assertFalse(blazer.isBlocked());
		assertTrue(blazer.m_6469_(level.m_269111_().m_269075_(player), 5));
		fight(blazer, 240);
		assertFalse(blazer.isBlocked());
		fight(blazer, 1);
		assertTrue(blazer.isBlocked());
		// A second blazer, away from the first, must refuse four damage types at full health and
		// accept only the last type.
		refuses(spawn(level, UnseenWorldEntities.THE_BLAZER, 9, 0, 9), java.util.List.of(damage(level, DamageTypes.f_268450_), damage(level, DamageTypes.f_268565_), damage(level, DamageTypes.f_268493_), damage(level, DamageTypes.f_268641_)), DamageTypes.f_268671_);
	}

	@Test
	void theBlazerFliesAtItsTargetAndHitsItOnContact() {
		// Spawned 1.5 blocks away, the blazer is expected to touch and hurt the player within 20
		// ticks, before any staff exists.
		TheBlazerEntity blazer = spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 1, 1.5);
		fight(blazer, 20);
		assertTrue(all(level, NetheriumStaffEntity.class).isEmpty());
		assertTrue(player.m_21223_() < 20, "hit on contact before its first shot");
	}

	@Test
	void theBlazerDropsItsLootAndRewardsThePlayerWhoKillsIt() {
		TheBlazerEntity blazer = spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 0, 3);
		// A hit of 1000 from the player kills the blazer at its default 450 in one call, so the
		// drops and the advancement go to this player.
		blazer.m_6469_(level.m_269111_().m_269075_(player), 1000);
		assertEquals(1, count(UnseenWorldItems.VOID_HAMMER.get()));
		int ingots = count(UnseenWorldItems.RED_TITANIUM_INGOT.get());
		// The ingot total is random, and any value from 2 to 4 passes.
		assertTrue(ingots >= 2 && ingots <= 4, ingots + " ingots");
		assertTrue(hasAdvancement(player, AdvancementManager.THE_BLAZER_ADV));
		// The first message the player was shown must equal the translatable death-message key,
		// not a literal text.
		assertEquals(Component.m_237115_("entity.unseen_world.the_blazer.death_message"), player.shownMessages.get(0));
	}

	@Test
	void bossBarsShowHealthToThePlayersWhoSeeTheBoss() throws ReflectiveOperationException {
		for (Mob boss : new Mob[]{spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 0, 3), spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 0, 0, -3)}) {
			// Both boss classes must keep their bar in a private field named bossInfo, read here
			// by reflection; renaming it breaks this test.
			var field = boss.getClass().getDeclaredField("bossInfo");
			field.setAccessible(true);
			ServerBossEvent bar = (ServerBossEvent) field.get(boss);
			boss.m_6457_(player);
			assertTrue(bar.m_8324_().contains(player));
			// Health is set to half the maximum and the boss is ticked once, after which the bar
			// must read 0.5 within 0.01.
			boss.m_21153_(boss.m_21233_() / 2);
			tick(boss, 1);
			assertEquals(0.5F, bar.m_142717_(), 0.01F);
			boss.m_6452_(player);
			assertTrue(bar.m_8324_().isEmpty());
		}
	}

	@Test
	void aConfiguredHealthReplacesTheBossesDefault() {
		// With the default configs, new bosses start at 450 and 350.
		assertEquals(450, spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 0, 3).m_21233_());
		assertEquals(350, spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 0, 0, 3).m_21233_());
		// The changed values apply to bosses spawned inside the try block; the finally block puts
		// back 450 and 350 so other tests see the defaults.
		UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.set(500.0);
		UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.set(400.0);
		try {
			TheBlazerEntity blazer = spawn(level, UnseenWorldEntities.THE_BLAZER, 0, 0, 3);
			assertEquals(500, blazer.m_21233_());
			assertEquals(500, blazer.m_21223_());
			assertEquals(400, spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 0, 0, 3).m_21223_());
			// Each boss is set to 200, saved to a tag and loaded into a new entity of the same
			// type; the reloaded health must stay 200 instead of becoming the configured 500 or
			// 400.
			for (Mob boss : new Mob[]{blazer, spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 0, 0, -3)}) {
				boss.m_21153_(200);
				Mob reloaded = (Mob) boss.m_6095_().m_20615_(level);
				reloaded.m_20258_(boss.m_20240_(new CompoundTag()));
				level.m_7967_(reloaded);
				assertEquals(200, reloaded.m_21223_(), "a reloaded boss keeps its health");
			}
		} finally {
			UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_BLAZER.set(450.0);
			UnseenWorldConfigs.HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT.set(350.0);
		}
	}

	@Test
	void theWitherKnightCarriesItsClaymoreAndAdvancesBelowHalfHealth() {
		TheWitherKnightEntity knight = spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 5, 0, 5);
		assertTrue(knight.m_21206_().m_150930_(UnseenWorldItems.HEAVY_CLAYMORE.get()));
		knight.m_20242_(true);
		assertFalse(knight.m_20068_());
		// 170 is below half of the default 350 (175), so a single tick puts the knight in its
		// advanced phase.
		knight.m_21153_(170);
		tick(knight, 1);
		assertTrue(knight.isAdvanced());
		fight(knight, 10);
		assertTrue(knight.m_20186_() > 0.5, "flies at the target's eyes");
		knight.m_20242_(false);
		assertTrue(knight.m_20068_());
		// Sixty hits of 1 damage each; a hit counts as a heal when health ends exactly 5 higher
		// than before, and the total must fall strictly between 3 and 30, so healing happens on
		// some hits but not on most.
		int heals = 0;
		for (int i = 0; i < 60; i++) {
			float before = knight.m_21223_();
			knight.m_6469_(damage(level, DamageTypes.f_268671_), 1);
			heals += knight.m_21223_() == before + 5 ? 1 : 0;
		}
		assertTrue(heals > 3 && heals < 30, heals + " heals");
		// The knight refuses the same list as the blazer except for the first damage type.
		refuses(spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 9, 0, 9), java.util.List.of(damage(level, DamageTypes.f_268631_), damage(level, DamageTypes.f_268565_), damage(level, DamageTypes.f_268493_), damage(level, DamageTypes.f_268641_)), DamageTypes.f_268671_);
	}

	@Test
	void theWitherKnightThrowsWhatItHitsAndLeapsAtTargetsAbove() {
		TheWitherKnightEntity knight = spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 1, 0, 0);
		// A direct hit from one block away must succeed and leave the player moving, with upward
		// speed not negative and some horizontal speed.
		assertTrue(knight.m_7327_(player));
		assertTrue(player.f_19864_ && player.m_20184_().f_82480_ >= 0 && player.m_20184_().m_165925_() > 0);
		// With the player at y = 1 the knight stays below 0.1; at y = 3 a single tick lifts it
		// above 0.2, so the leap needs a target that high.
		player.m_6034_(10, 1, 10);
		fight(knight, 1);
		assertTrue(knight.m_20186_() < 0.1);
		player.m_6034_(10, 3, 10);
		knight.m_6710_(player);
		tick(knight, 1);
		assertTrue(knight.m_20186_() > 0.2);
	}

	@Test
	void theWitherKnightDropsItsLootAndRewardsThePlayerWhoKillsIt() {
		TheWitherKnightEntity knight = spawn(level, UnseenWorldEntities.THE_WITHER_KNIGHT, 0, 0, 3);
		// The kill again uses a player source, so the advancement is credited to this player.
		knight.m_6469_(level.m_269111_().m_269075_(player), 1000);
		assertEquals(1, count(UnseenWorldBlocks.GOLDEN_CHEST.get().m_5456_()));
		int top = count(UnseenWorldItems.KNIGHT_ARMOR_HELMET.get()) + count(UnseenWorldItems.KNIGHT_ARMOR_CHESTPLATE.get());
		int bottom = count(UnseenWorldItems.KNIGHT_ARMOR_LEGGINGS.get()) + count(UnseenWorldItems.KNIGHT_ARMOR_BOOTS.get());
		// The armour drops as a pair, either helmet and chestplate or leggings and boots, two
		// items in total and never a mix of the two pairs.
		assertTrue(top == 2 && bottom == 0 || top == 0 && bottom == 2);
		assertTrue(hasAdvancement(player, AdvancementManager.THE_WITHER_KNIGHT_ADV));
	}
}
