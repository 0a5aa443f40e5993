/*
 * Queues every item of the mod on one deferred register: plain items, items whose properties call
 * m_41487_ with 1, a bucket tied to the moon fish entity, two spears tied to their entity
 * constructors, a bow, and block items for blocks from the block register. The helpers plain and
 * block keep the two common cases to one call. Each supplier builds its item only when the
 * register event runs, so block items and the bucket can reach blocks and entity types from other
 * registers without depending on which class loads first.
 */
package net.ixdenia.unseenworld.registries;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;
import net.ixdenia.unseenworld.entity.TealivyVoidSpearEntity;
import net.ixdenia.unseenworld.entity.UnseenTitaniumSpearEntity;
import net.ixdenia.unseenworld.item.SpearItem;
import net.ixdenia.unseenworld.item.VoidBowItem;

public class UnseenWorldItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, UnseenWorldMod.MODID);
	public static final RegistryObject<Item> LUMINOUS_PORKCHOP = plain("luminous_porkchop");
	public static final RegistryObject<Item> LUMINOUS_COOKED_PORKCHOP = plain("luminous_cooked_porkchop");
	public static final RegistryObject<Item> MOON_FISH_FOOD = plain("moon_fish_food");
	/**
	 * These entries pass properties with m_41487_(1), which the plain helper does not, so a new
	 * entry that needs the same setting must be registered directly like this one.
	 */
	public static final RegistryObject<Item> VOID_HAMMER = REGISTRY.register("void_hammer", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> RED_TITANIUM_INGOT = plain("red_titanium_ingot");
	public static final RegistryObject<Item> HEAVY_CLAYMORE = REGISTRY.register("heavy_claymore", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> KNIGHT_ARMOR_HELMET = REGISTRY.register("knight_armor_helmet", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> KNIGHT_ARMOR_CHESTPLATE = REGISTRY.register("knight_armor_chestplate", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> KNIGHT_ARMOR_LEGGINGS = REGISTRY.register("knight_armor_leggings", () -> new Item(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> KNIGHT_ARMOR_BOOTS = REGISTRY.register("knight_armor_boots", () -> new Item(new Item.Properties().m_41487_(1)));
	/**
	 * The entity type, fluid and sound are each handed over as suppliers, and MOONFISH is passed
	 * as its RegistryObject handle, so none of them has to exist when this line's class
	 * initialises.
	 */
	public static final RegistryObject<Item> MOON_FISHIN_BUCKET = REGISTRY.register("moon_fishin_bucket", () -> new MobBucketItem(UnseenWorldEntities.MOONFISH, () -> Fluids.f_76193_, () -> SoundEvents.f_11778_, new Item.Properties().m_41487_(1)));
	/**
	 * Both spears share SpearItem and differ only in the entity constructor they are given.
	 */
	public static final RegistryObject<Item> TEALIVY_VOID_SPEAR = REGISTRY.register("tealivy_void_spear", () -> new SpearItem(TealivyVoidSpearEntity::new, new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> UNSEEN_TITANIUM_SPEAR = REGISTRY.register("unseen_titanium_spear", () -> new SpearItem(UnseenTitaniumSpearEntity::new, new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> VOID_BOW = REGISTRY.register("void_bow", () -> new VoidBowItem(new Item.Properties().m_41487_(1)));
	/**
	 * The block's supplier is passed, not the block, because block.get() runs only inside the item
	 * supplier, after Forge has registered blocks.
	 */
	public static final RegistryObject<Item> GOLDEN_CHEST = block("golden_chest", UnseenWorldBlocks.GOLDEN_CHEST);
	public static final RegistryObject<Item> TANZASHROOM = block("tanzashroom", UnseenWorldBlocks.TANZASHROOM);
	public static final RegistryObject<Item> AMETHYST_SAPLING = block("amethyst_sapling", UnseenWorldBlocks.AMETHYST_SAPLING);
	public static final RegistryObject<Item> DARK_CRIMSON_SAPLING = block("dark_crimson_sapling", UnseenWorldBlocks.DARK_CRIMSON_SAPLING);
	public static final RegistryObject<Item> GREENISH_BURLYWOOD_SAPLING = block("greenish_burlywood_sapling", UnseenWorldBlocks.GREENISH_BURLYWOOD_SAPLING);
	public static final RegistryObject<Item> GRIZZLY_SAPLING = block("grizzly_sapling", UnseenWorldBlocks.GRIZZLY_SAPLING);
	public static final RegistryObject<Item> TEALIVE_SAPLING = block("tealive_sapling", UnseenWorldBlocks.TEALIVE_SAPLING);

	/**
	 * Registers an item with default properties under the given name; a name already used on this
	 * register makes DeferredRegister.register throw.
	 */
	private static RegistryObject<Item> plain(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}

	/**
	 * Wraps a block supplier in a BlockItem with default properties; calling block.get() inside
	 * the lambda resolves the block only when the item itself is built.
	 */
	private static RegistryObject<Item> block(String name, Supplier<? extends Block> block) {
		return REGISTRY.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
