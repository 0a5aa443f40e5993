// Stand-in for the host's Level: its blocks, biome, weather and entities; the sounds, events and particles asked of it are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private Holder<Biome> biome = Holder.of(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), new Biome());
	private float thunderLevel;
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Integer> levelEvents = new ArrayList<>();
	public final List<Byte> entityEvents = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();

	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	// blocks, fluids and biome
	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions read as air, even beyond build height, where the game gives void air.
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and this always returns true; the game returns false for an unchanged
		// or out-of-height position and updates neighbours per flags.
		if (state.m_60795_())
			blocks.remove(pos.m_7949_());
		else
			blocks.put(pos.m_7949_(), state);
		return true;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	public void setBiome(Holder<Biome> biome) {
		this.biome = biome;
	}

	@Override
	public int m_5736_() {
		return 63;
	}

	// nothing that occludes anywhere above the position
	public boolean m_45527_(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getValue().m_60815_() && e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() > pos.m_123342_());
	}

	public void m_46707_(float thunderLevel) {
		this.thunderLevel = thunderLevel;
	}

	public boolean m_46470_() {
		// Rain and dimension are ignored; the game scales thunder by rain and never thunders in a
		// dimension without skylight or with a ceiling.
		return thunderLevel > 0.9F;
	}

	// entities
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		entity.onAddedToWorld();
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	// what is sent or shown: recorded
	public void m_7605_(Entity entity, byte event) {
		entityEvents.add(event);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_5898_(@Nullable Player player, int event, BlockPos pos, int data) {
		levelEvents.add(event);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}
}
