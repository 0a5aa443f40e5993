/*
 * Provides the helpers that the entity tests share: a level with a small stone floor, spawning
 * entities and players at a position, ticking, building damage sources, reading drops and entities
 * back out of a level, and checking advancements. MOD is loaded once when the class initialises,
 * so a test that statically imports TestHost has the mod started before its first helper call.
 * Each test class builds its own level through level(), which keeps spawned entities and drops
 * inside that level.
 */
package net.ixdenia.unseenworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod started as the launcher starts it, and a server level of the stand-in host to put its entities in.
 */
public final class TestHost {
	/**
	 * Class initialisation runs the launcher on first use of TestHost; every test relies on the
	 * registries being filled at that point.
	 */
	public static final Launcher MOD = Launcher.load(UnseenWorldMod.class);

	// a stone floor under y = 0, 16 blocks each way
	public static ServerLevel level(String dimension) {
		ServerLevel level = new ServerLevel(new MinecraftServer(), ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension)));
		// Both bounds are inclusive, so the floor is 33 by 33 blocks at y = -1; entities spawned
		// at y = 0 within 16 blocks of the origin stand on it.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
		return level;
	}

	/**
	 * Most tests use the overworld id; level(String) lets a test pick another dimension id.
	 */
	public static ServerLevel level() {
		return level("overworld");
	}

	/**
	 * Returns the created entity typed as T, so callers get the concrete class of the registered
	 * type without a cast; the entity is positioned before it is handed to the level.
	 */
	public static <T extends Entity> T spawn(Level level, RegistryObject<EntityType<T>> type, double x, double y, double z) {
		T entity = type.get().m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Follows the same steps as spawn, but the ServerPlayer is built directly from the level
	 * instead of from a registered type.
	 */
	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	public static void tick(Entity entity, int times) {
		// The loop stops as soon as entity.m_146910_() returns true, so a test may ask for more
		// ticks than the entity lasts without ticking it further.
		for (int i = 0; i < times && !entity.m_146910_(); i++)
			entity.m_8119_();
	}

	public static DamageSource damage(Level level, ResourceKey<DamageType> type) {
		// The damage source comes from the level's own sources, so it matches the level it will be
		// used in.
		return level.m_269111_().m_269079_(type);
	}

	// each source is refused without damage; a source of the last type is taken
	public static void refuses(LivingEntity mob, List<DamageSource> refused, ResourceKey<DamageType> taken) {
		// The accepted type is tried only after every refused source, so the equality check in
		// between sees nothing but the effect of the refused sources; each refused source must
		// make the hurt call return false.
		for (DamageSource source : refused)
			assertFalse(mob.m_6469_(source, 1), source.m_19385_());
		assertEquals(mob.m_21233_(), mob.m_21223_());
		assertTrue(mob.m_6469_(damage(mob.m_9236_(), taken), 1));
	}

	public static List<ItemStack> drops(Level level, Item item) {
		// Scans every entity in the level and keeps the stacks of item entities that match item;
		// callers that need a total sum the stack sizes themselves, as BossesTest.count does.
		return level.entities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_()).filter(s -> s.m_150930_(item)).toList();
	}

	public static <T extends Entity> List<T> all(Level level, Class<T> type) {
		// The result reflects the level at the moment of the call and, coming from Stream.toList,
		// cannot be modified.
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	public static boolean hasAdvancement(ServerPlayer player, ResourceLocation id) {
		// The advancement is looked up by id on the player's server and then checked in that
		// player's own progress.
		Advancement advancement = player.f_8924_.m_129889_().m_136041_(id);
		return player.m_8960_().m_135996_(advancement).m_8193_();
	}
}
