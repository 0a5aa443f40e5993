/*
 * Checks the moon fish through bucketing and release, choking out of water, natural spawn
 * placement and its drop, each test using a fresh level from TestHost.
 */
package net.ixdenia.unseenworld.entity;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.block.Blocks;
import net.ixdenia.unseenworld.registries.UnseenWorldBlocks;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

class MoonFishTest {
	private final ServerLevel level = level();

	@Test
	void isTakenIntoABucketAndReleasedWithItsData() {
		ServerPlayer player = player(level, 0, 0, 0);
		MoonFishEntity fish = spawn(level, UnseenWorldEntities.MOONFISH, 1, 0, 0);
		// Health 3 is set so the test can check that the released fish carries it.
		fish.m_21153_(3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
		// Interacting while the main hand holds f_42447_ must replace it with the moon fish bucket
		// and remove the fish.
		fish.m_6096_(player, InteractionHand.MAIN_HAND);
		ItemStack bucket = player.m_21205_();
		assertTrue(bucket.m_150930_(UnseenWorldItems.MOON_FISHIN_BUCKET.get()));
		assertTrue(fish.m_146910_());
		((MobBucketItem) bucket.m_41720_()).m_142131_(player, level, bucket, new BlockPos(2, 0, 0));
		MoonFishEntity released = all(level, MoonFishEntity.class).get(0);
		assertEquals(3, released.m_21223_());
		MoonFishEntity loaded = UnseenWorldEntities.MOONFISH.get().m_20615_(level);
		// A copy loaded from the released fish's tag must report m_27487_ true, so that flag
		// survives saving.
		loaded.m_20258_(released.m_20240_(new CompoundTag()));
		assertTrue(loaded.m_27487_());
		// The player moves 300 away before m_6043_ runs, which must not remove the released fish.
		player.m_6034_(300, 0, 0);
		released.m_6043_();
		assertFalse(released.m_146910_(), "a released fish stays when the player walks away");
	}

	@Test
	void chokesOutOfWaterButNotAboveDarkWater() {
		MoonFishEntity fish = spawn(level, UnseenWorldEntities.MOONFISH, 0, 0, 0);
		fish.m_20301_(0);
		// With air at 0, health stays 5 for 19 ticks, drops by 2 on the 20th and by 2 more after
		// 20 further ticks.
		tick(fish, 19);
		assertEquals(5, fish.m_21223_());
		tick(fish, 1);
		assertEquals(3, fish.m_21223_());
		tick(fish, 20);
		assertEquals(1, fish.m_21223_());
		// The dark water block at -5,-1,-5 lies under the fish at -4.5,0,-4.5, the centre of the
		// column above it.
		level.m_7731_(new BlockPos(-5, -1, -5), UnseenWorldBlocks.DARK_WATER.get().m_49966_(), 3);
		MoonFishEntity above = spawn(level, UnseenWorldEntities.MOONFISH, -4.5, 0, -4.5);
		above.m_20242_(true);
		above.m_20301_(0);
		// One tick above dark water must refill air to 300 and leave health at 5.
		tick(above, 1);
		assertEquals(300, above.m_20146_());
		assertEquals(5, above.m_21223_());
	}

	@Test
	void spawnsInItsThreeCasesOnly() {
		level.m_7731_(new BlockPos(0, 59, 0), Blocks.f_49990_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 39, 0), Blocks.f_49990_.m_49966_(), 3);
		level.m_7731_(new BlockPos(3, 39, 3), UnseenWorldBlocks.DARK_WATER.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(3, 41, 3), Blocks.f_49990_.m_49966_(), 3);
		level.m_7731_(new BlockPos(6, 41, 6), UnseenWorldBlocks.DARK_WATER.get().m_49966_(), 3);
		// Expected results by spot: 0,60,0 over water at 59 passes; 0,40,0 over water at 39 fails;
		// 3,40,3 over dark water at 39, with water at 41 above it, passes; 6,40,6 under dark water
		// at 41 passes.
		List<Boolean> expected = List.of(true, false, true, true);
		List<BlockPos> spots = List.of(new BlockPos(0, 60, 0), new BlockPos(0, 40, 0), new BlockPos(3, 40, 3), new BlockPos(6, 40, 6));
		// The spot's text is the failure message, naming the case that broke.
		for (int i = 0; i < spots.size(); i++)
			assertEquals(expected.get(i), SpawnPlacements.m_217074_(UnseenWorldEntities.MOONFISH.get(), level, MobSpawnType.NATURAL, spots.get(i), RandomSource.m_216327_()), spots.get(i).toString());
	}

	@Test
	void dropsItsFoodAndIgnoresDrowningAndWither() {
		MoonFishEntity fish = spawn(level, UnseenWorldEntities.MOONFISH, 0, 0, 0);
		refuses(fish, List.of(damage(level, DamageTypes.f_268722_), damage(level, DamageTypes.f_268493_), damage(level, DamageTypes.f_268641_)), DamageTypes.f_268565_);
		// 10 damage is twice the health of 5 seen above, so the fish dies and exactly one food
		// item must drop.
		fish.m_6469_(damage(level, DamageTypes.f_268565_), 10);
		assertEquals(1, drops(level, UnseenWorldItems.MOON_FISH_FOOD.get()).size());
	}
}
