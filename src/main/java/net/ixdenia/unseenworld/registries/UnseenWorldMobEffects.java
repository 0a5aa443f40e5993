/*
 * Registers one harmful mob effect, dark_void, with a fixed colour value. The empty anonymous
 * subclass is needed because MobEffect's constructor is protected, so the effect cannot be made
 * with a plain new MobEffect from this package.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;

public class UnseenWorldMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, UnseenWorldMod.MODID);
	public static final RegistryObject<MobEffect> DARK_VOID = REGISTRY.register("dark_void", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x1A0B33) {
	});
}
