// Stand-in for the host's Items: the items used, under their registry ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Arrow and fungus stick are plain Items here, not the game's ArrowItem and FoodOnAStickItem.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42450_ = register("saddle", new SaddleItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42685_ = register("warped_fungus_on_a_stick", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
