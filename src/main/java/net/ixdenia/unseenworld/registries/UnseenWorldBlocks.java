/*
 * Declares the mod's blocks in a deferred register that the mod class attaches to its event bus.
 * Each field holds a RegistryObject whose block is built only when the registry event runs. Two
 * helpers cover the repeated shapes, plain blocks and saplings, while the few special blocks are
 * written out in full.
 */
package net.ixdenia.unseenworld.registries;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;
import net.ixdenia.unseenworld.world.treegrowers.AmethystTreeGrower;
import net.ixdenia.unseenworld.world.treegrowers.DarkcrimsonTreeGrower;
import net.ixdenia.unseenworld.world.treegrowers.GreenishBurlywoodTreeGrower;
import net.ixdenia.unseenworld.world.treegrowers.GrizzlyTreeGrower;
import net.ixdenia.unseenworld.world.treegrowers.TealivyTreeGrower;

public class UnseenWorldBlocks {
	/**
	 * Ids go under the mod's namespace, and registering the same name twice in this register
	 * fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, UnseenWorldMod.MODID);
	/**
	 * Unlike the plain blocks, this one adds a second property call, as do grizzly_leaves and
	 * every sapling.
	 */
	public static final RegistryObject<Block> TANZASHROOM = REGISTRY.register("tanzashroom", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final RegistryObject<Block> GRASS_BLOCK_OF_SHINY_REDLIGHT = plain("grass_block_of_shiny_redlight");
	public static final RegistryObject<Block> DARK_GRASS_BLOCK = plain("dark_grass_block");
	public static final RegistryObject<Block> AMETHYST_GRASS_BLOCK = plain("amethyst_grass_block");
	public static final RegistryObject<Block> GRIZZLY_LEAVES = REGISTRY.register("grizzly_leaves", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final RegistryObject<Block> GRIZZLY_LIGHT_BLOCK = plain("grizzly_light_block");
	public static final RegistryObject<Block> TANZANITE_BLOCK = plain("tanzanite_block");
	public static final RegistryObject<Block> GOLDEN_CHEST = plain("golden_chest");
	/**
	 * Takes the fluid's RegistryObject rather than the fluid itself, so the block can be built
	 * before the fluid is fetched.
	 */
	public static final RegistryObject<LiquidBlock> DARK_WATER = REGISTRY.register("dark_water", () -> new LiquidBlock(UnseenWorldFluids.DARK_WATER, BlockBehaviour.Properties.m_284310_()));
	/**
	 * Each sapling passes a grower constructor, and the grower is made inside the block's
	 * supplier, giving one grower per sapling block.
	 */
	public static final RegistryObject<Block> AMETHYST_SAPLING = sapling("amethyst_sapling", AmethystTreeGrower::new);
	public static final RegistryObject<Block> DARK_CRIMSON_SAPLING = sapling("dark_crimson_sapling", DarkcrimsonTreeGrower::new);
	public static final RegistryObject<Block> GREENISH_BURLYWOOD_SAPLING = sapling("greenish_burlywood_sapling", GreenishBurlywoodTreeGrower::new);
	public static final RegistryObject<Block> GRIZZLY_SAPLING = sapling("grizzly_sapling", GrizzlyTreeGrower::new);
	public static final RegistryObject<Block> TEALIVE_SAPLING = sapling("tealive_sapling", TealivyTreeGrower::new);

	private static RegistryObject<Block> plain(String name) {
		return REGISTRY.register(name, () -> new Block(BlockBehaviour.Properties.m_284310_()));
	}

	/**
	 * The grower supplier is called only when the registry builds the block, not when the field is
	 * initialised.
	 */
	private static RegistryObject<Block> sapling(String name, Supplier<AbstractTreeGrower> grower) {
		return REGISTRY.register(name, () -> new SaplingBlock(grower.get(), BlockBehaviour.Properties.m_284310_().m_60955_()));
	}
}
