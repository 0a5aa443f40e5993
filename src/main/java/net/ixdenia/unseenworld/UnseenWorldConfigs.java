/*
 * Defines two double config entries, defaulting to 450 and 350, and builds them into the spec that
 * the mod class registers as its common config.
 */
package net.ixdenia.unseenworld;

import net.minecraftforge.common.ForgeConfigSpec;

public class UnseenWorldConfigs {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTH_ATTRIBUTE_OF_BLAZER = BUILDER.comment("Max health of The Blazer").define("health_attribute_of_blazer", 450.0);
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTH_ATTRIBUTE_OF_WITHER_KNIGHT = BUILDER.comment("Max health of The Wither Knight").define("health_attribute_of_wither_knight", 350.0);
	/**
	 * Must stay below every define, because static fields initialise top to bottom.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
