/*
 * Tests the rideable chimeric marer entities through player interaction: use puts a stack in the
 * player's main hand and then calls the entity's interaction with that hand. The tests cover
 * breeding with the two porkchop foods, saddling and keeping the saddle through save and load,
 * mounting, steering with a marked stick, riding speeds, and the cases where mounting is refused.
 * The purplemarer and redmarer types share ChimericRedmarerEntity, so a saved purplemarer can be
 * loaded into a redmarer entity.
 */
package net.ixdenia.unseenworld.entity;

import static net.ixdenia.unseenworld.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.ixdenia.unseenworld.managers.AdvancementManager;
import net.ixdenia.unseenworld.registries.UnseenWorldEntities;
import net.ixdenia.unseenworld.registries.UnseenWorldItems;

class ChimericRedmarerTest {
	private final ServerLevel level = level();
	private final ServerPlayer player = player(level, 0, 0, 0);

	private void use(Entity entity, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		entity.m_6096_(player, InteractionHand.MAIN_HAND);
	}

	@Test
	void isBredSaddledRiddenAndSteered() {
		// Two marers one block apart are fed the raw and the cooked porkchop; after 70 ticks there
		// must be three, and the child must keep the purplemarer type.
		ChimericRedmarerEntity a = spawn(level, UnseenWorldEntities.CHIMERIC_PURPLEMARER, 0, 0, 0);
		ChimericRedmarerEntity b = spawn(level, UnseenWorldEntities.CHIMERIC_PURPLEMARER, 1, 0, 0);
		use(a, new ItemStack(UnseenWorldItems.LUMINOUS_PORKCHOP.get()));
		use(b, new ItemStack(UnseenWorldItems.LUMINOUS_COOKED_PORKCHOP.get()));
		tick(a, 70);
		assertEquals(3, all(level, ChimericRedmarerEntity.class).size());
		assertTrue(all(level, ChimericRedmarerEntity.class).stream().allMatch(e -> e.m_6095_() == UnseenWorldEntities.CHIMERIC_PURPLEMARER.get()));

		// The item handed over here saddles the marer; loading its save into a new redmarer entity
		// must keep the saddle, and the kill at the end must drop exactly one of that item.
		use(a, new ItemStack(Items.f_42450_));
		assertTrue(a.m_6254_());
		ChimericRedmarerEntity loaded = UnseenWorldEntities.CHIMERIC_REDMARER.get().m_20615_(level);
		loaded.m_20258_(a.m_20240_(new CompoundTag()));
		assertTrue(loaded.m_6254_());

		use(a, ItemStack.f_41583_);
		assertSame(player, a.m_146895_());
		assertNull(a.m_6688_());
		// A stick tagged with CustomModelData 1 is the steering item: one tick with it held grants
		// the advancement, and the riding speed then reads 0.575.
		ItemStack stick = new ItemStack(Items.f_42685_);
		stick.m_41784_().m_128347_("CustomModelData", 1);
		player.m_21008_(InteractionHand.MAIN_HAND, stick);
		tick(a, 1);
		assertTrue(hasAdvancement(player, AdvancementManager.PETIFICATE_THE_WAYWARD));
		assertEquals(0.575F, a.m_245547_(player), 1e-6);

		a.m_6469_(damage(level, DamageTypes.f_268565_), 100);
		assertEquals(1, drops(level, Items.f_42450_).size());
	}

	@Test
	void mountsOnlyWhenSaddledAndNotForFoodOrSneaking() {
		ChimericRedmarerEntity redmarer = spawn(level, UnseenWorldEntities.CHIMERIC_REDMARER, 0, 0, 0);
		// An unsaddled marer takes no rider from an empty-hand interaction.
		use(redmarer, ItemStack.f_41583_);
		assertNull(redmarer.m_146895_());
		// After the call with null, neither food in hand nor a sneaking interaction with an empty
		// hand may mount the player.
		redmarer.m_5853_(null);
		use(redmarer, new ItemStack(UnseenWorldItems.LUMINOUS_PORKCHOP.get()));
		player.m_20260_(true);
		use(redmarer, ItemStack.f_41583_);
		assertNull(redmarer.m_146895_());
	}

	@Test
	void ridesSlowerWhileSuffocatingAndFasterWhileBoosting() throws ReflectiveOperationException {
		ChimericRedmarerEntity redmarer = spawn(level, UnseenWorldEntities.CHIMERIC_REDMARER, 0, 0, 0);
		// The private DATA_SUFFOCATING accessor and the entity's synched data field are reached by
		// reflection, so the flag can be forced on directly; renaming either field breaks this
		// test.
		var suffocating = ChimericRedmarerEntity.class.getDeclaredField("DATA_SUFFOCATING");
		suffocating.setAccessible(true);
		var data = Entity.class.getDeclaredField("f_19804_");
		data.setAccessible(true);
		((SynchedEntityData) data.get(redmarer)).m_135381_((EntityDataAccessor<Boolean>) suffocating.get(null), true);
		// While suffocating, the speed is 0.475, which is 0.1 below the normal 0.575 checked in
		// the first test.
		assertEquals(0.475F, redmarer.m_245547_(player), 1e-6);
		assertTrue(redmarer.m_6746_());
		// After this call with a zero vector the speed must rise above 0.475, so boosting raises
		// the speed even while the marer is suffocating.
		redmarer.m_274498_(player, net.minecraft.world.phys.Vec3.f_82478_);
		assertTrue(redmarer.m_245547_(player) > 0.475F);
	}
}
