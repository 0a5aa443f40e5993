/*
 * Declares the mod's entity types in one deferred register that the mod class attaches. Each type
 * names its entity constructor and mob category and ends with a pair of size floats. The helper
 * below delays building until the registry event and uses the same id for both. Types given a
 * custom client factory are built on the client through a second constructor of their class, which
 * takes the spawn message and the level; the others use their ordinary constructor there too.
 */
package net.ixdenia.unseenworld.registries;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ixdenia.unseenworld.UnseenWorldMod;
import net.ixdenia.unseenworld.entity.AmethystGolemEntity;
import net.ixdenia.unseenworld.entity.CavernScarecrowEntity;
import net.ixdenia.unseenworld.entity.ChimericRedmarerEntity;
import net.ixdenia.unseenworld.entity.DarkHoglinEntity;
import net.ixdenia.unseenworld.entity.DarkSkeletonEntity;
import net.ixdenia.unseenworld.entity.DarkSpiritWolfEntity;
import net.ixdenia.unseenworld.entity.GhastOfTealiveValleyEntity;
import net.ixdenia.unseenworld.entity.MoonFishEntity;
import net.ixdenia.unseenworld.entity.NetheriumStaffEntity;
import net.ixdenia.unseenworld.entity.NethermanEntity;
import net.ixdenia.unseenworld.entity.RedBlazeEntity;
import net.ixdenia.unseenworld.entity.SavageSmallBlazeEntity;
import net.ixdenia.unseenworld.entity.SnowdrifterEntity;
import net.ixdenia.unseenworld.entity.TanzaniteGuardianEntity;
import net.ixdenia.unseenworld.entity.TealivyVoidSpearEntity;
import net.ixdenia.unseenworld.entity.TheBlazerEntity;
import net.ixdenia.unseenworld.entity.TheWitherKnightEntity;
import net.ixdenia.unseenworld.entity.UnseenTitaniumSpearEntity;
import net.ixdenia.unseenworld.entity.VoidArrowEntity;
import net.ixdenia.unseenworld.entity.VoidEndermanEntity;

public class UnseenWorldEntities {
	/**
	 * Every non-MISC type here needs an attribute entry in the mod class's handler, and only four
	 * of them get renderers in the client class.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, UnseenWorldMod.MODID);
	/**
	 * CREATURE category, like the dark spirit wolf and both marers; the four MISC types hold the
	 * spear, arrow and staff entities.
	 */
	public static final RegistryObject<EntityType<AmethystGolemEntity>> AMETHYST_GOLEM = register("amethyst_golem", EntityType.Builder.<AmethystGolemEntity>m_20704_(AmethystGolemEntity::new, MobCategory.CREATURE).m_20699_(1.4F, 2.7F));
	/**
	 * Here DarkHoglinEntity::new resolves to the message-and-level constructor, a different
	 * overload from the one passed just before it.
	 */
	public static final RegistryObject<EntityType<DarkHoglinEntity>> DARK_HOGLIN = register("dark_hoglin", EntityType.Builder.<DarkHoglinEntity>m_20704_(DarkHoglinEntity::new, MobCategory.MONSTER).setCustomClientFactory(DarkHoglinEntity::new).m_20699_(1.4F, 1.4F));
	public static final RegistryObject<EntityType<DarkSkeletonEntity>> DARK_SKELETON = register("dark_skeleton", EntityType.Builder.<DarkSkeletonEntity>m_20704_(DarkSkeletonEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
	public static final RegistryObject<EntityType<DarkSpiritWolfEntity>> DARK_SPIRIT_WOLF = register("dark_spirit_wolf", EntityType.Builder.<DarkSpiritWolfEntity>m_20704_(DarkSpiritWolfEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F));
	/**
	 * Snowdrifter, savage small blaze and tanzanite guardian have no client factory, but they do
	 * have renderers in the client class.
	 */
	public static final RegistryObject<EntityType<SnowdrifterEntity>> SNOWDRIFTER = register("snowdrifter", EntityType.Builder.<SnowdrifterEntity>m_20704_(SnowdrifterEntity::new, MobCategory.MONSTER).m_20699_(1.0F, 1.0F));
	public static final RegistryObject<EntityType<CavernScarecrowEntity>> CAVERN_SCARECROW = register("cavern_scarecrow", EntityType.Builder.<CavernScarecrowEntity>m_20704_(CavernScarecrowEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	/**
	 * Registered with both factories from ChimericRedmarerEntity; the entry below reuses the class
	 * under another id.
	 */
	public static final RegistryObject<EntityType<ChimericRedmarerEntity>> CHIMERIC_REDMARER = register("chimeric_redmarer", EntityType.Builder.<ChimericRedmarerEntity>m_20704_(ChimericRedmarerEntity::new, MobCategory.CREATURE).setCustomClientFactory(ChimericRedmarerEntity::new).m_20699_(0.9F, 1.7F));
	// a second kind of redmarer; the packet constructor would build a redmarer, so it has no client factory of its own
	public static final RegistryObject<EntityType<ChimericRedmarerEntity>> CHIMERIC_PURPLEMARER = register("chimeric_purplemarer", EntityType.Builder.<ChimericRedmarerEntity>m_20704_(ChimericRedmarerEntity::new, MobCategory.CREATURE).m_20699_(0.9F, 1.7F));
	public static final RegistryObject<EntityType<GhastOfTealiveValleyEntity>> GHAST_OF_TEALIVE_VALLEY = register("ghast_of_tealive_valley", EntityType.Builder.<GhastOfTealiveValleyEntity>m_20704_(GhastOfTealiveValleyEntity::new, MobCategory.MONSTER).setCustomClientFactory(GhastOfTealiveValleyEntity::new).m_20699_(4.0F, 4.0F));
	/**
	 * WATER_AMBIENT matches the IN_WATER placement that the mod class registers for this type
	 * alone.
	 */
	public static final RegistryObject<EntityType<MoonFishEntity>> MOONFISH = register("moonfish", EntityType.Builder.<MoonFishEntity>m_20704_(MoonFishEntity::new, MobCategory.WATER_AMBIENT).setCustomClientFactory(MoonFishEntity::new).m_20699_(0.5F, 0.4F));
	public static final RegistryObject<EntityType<NethermanEntity>> NETHERMAN = register("netherman", EntityType.Builder.<NethermanEntity>m_20704_(NethermanEntity::new, MobCategory.MONSTER).setCustomClientFactory(NethermanEntity::new).m_20699_(0.6F, 2.9F));
	public static final RegistryObject<EntityType<RedBlazeEntity>> RED_BLAZE = register("red_blaze", EntityType.Builder.<RedBlazeEntity>m_20704_(RedBlazeEntity::new, MobCategory.MONSTER).setCustomClientFactory(RedBlazeEntity::new).m_20699_(0.6F, 1.8F));
	public static final RegistryObject<EntityType<TealivyVoidSpearEntity>> TEALIVY_VOID_SPEAR = register("tealivy_void_spear", EntityType.Builder.<TealivyVoidSpearEntity>m_20704_(TealivyVoidSpearEntity::new, MobCategory.MISC).setCustomClientFactory(TealivyVoidSpearEntity::new).m_20699_(0.5F, 0.5F));
	public static final RegistryObject<EntityType<TheBlazerEntity>> THE_BLAZER = register("the_blazer", EntityType.Builder.<TheBlazerEntity>m_20704_(TheBlazerEntity::new, MobCategory.MONSTER).setCustomClientFactory(TheBlazerEntity::new).m_20699_(1.2F, 2.6F));
	public static final RegistryObject<EntityType<TheWitherKnightEntity>> THE_WITHER_KNIGHT = register("the_wither_knight", EntityType.Builder.<TheWitherKnightEntity>m_20704_(TheWitherKnightEntity::new, MobCategory.MONSTER).setCustomClientFactory(TheWitherKnightEntity::new).m_20699_(1.5F, 3.0F));
	public static final RegistryObject<EntityType<UnseenTitaniumSpearEntity>> UNSEEN_TITANIUM_SPEAR = register("unseen_titanium_spear", EntityType.Builder.<UnseenTitaniumSpearEntity>m_20704_(UnseenTitaniumSpearEntity::new, MobCategory.MISC).setCustomClientFactory(UnseenTitaniumSpearEntity::new).m_20699_(0.5F, 0.5F));
	/**
	 * VoidArrowEntity's type is registered under the id void_bow, so any lookup by name uses that
	 * id, not one taken from the class.
	 */
	public static final RegistryObject<EntityType<VoidArrowEntity>> VOID_BOW = register("void_bow", EntityType.Builder.<VoidArrowEntity>m_20704_(VoidArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	/**
	 * One of the four types whose renderer the client class registers through this field.
	 */
	public static final RegistryObject<EntityType<VoidEndermanEntity>> VOID_ENDERMEN = register("void_endermen", EntityType.Builder.<VoidEndermanEntity>m_20704_(VoidEndermanEntity::new, MobCategory.MONSTER).setCustomClientFactory(VoidEndermanEntity::new).m_20699_(0.6F, 2.9F));
	/**
	 * It has no client factory, so the client builds it through the same constructor as the
	 * server.
	 */
	public static final RegistryObject<EntityType<SavageSmallBlazeEntity>> SAVAGE_SMALL_BLAZE = register("savage_small_blaze", EntityType.Builder.<SavageSmallBlazeEntity>m_20704_(SavageSmallBlazeEntity::new, MobCategory.MONSTER).m_20699_(0.5F, 1.2F));
	public static final RegistryObject<EntityType<TanzaniteGuardianEntity>> TANZANITE_GUARDIAN = register("tanzanite_guardian", EntityType.Builder.<TanzaniteGuardianEntity>m_20704_(TanzaniteGuardianEntity::new, MobCategory.MONSTER).m_20699_(1.0F, 2.2F));
	/**
	 * NetheriumStaffEntity::new here picks the two-argument constructor; the one that also takes a
	 * shooter is the one its shoot method uses.
	 */
	public static final RegistryObject<EntityType<NetheriumStaffEntity>> NETHERIUM_STAFF = register("netherium_staff", EntityType.Builder.<NetheriumStaffEntity>m_20704_(NetheriumStaffEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));

	/**
	 * The lambda captures a builder made when the class loads and finishes it with name only when
	 * the registry calls it, so the id and the built type's name always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20712_(name));
	}
}
