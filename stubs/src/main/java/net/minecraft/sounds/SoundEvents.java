// Stand-in for the host's SoundEvents: the sounds used, named by their field.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11685_ = of("f_11685_");
	public static final SoundEvent f_11687_ = of("f_11687_");
	public static final SoundEvent f_11701_ = of("f_11701_");
	public static final SoundEvent f_11702_ = of("f_11702_");
	public static final SoundEvent f_11703_ = of("f_11703_");
	public static final SoundEvent f_11704_ = of("f_11704_");
	public static final SoundEvent f_11778_ = of("f_11778_");
	public static final SoundEvent f_11782_ = of("f_11782_");
	public static final SoundEvent f_11849_ = of("f_11849_");
	public static final SoundEvent f_11851_ = of("f_11851_");
	public static final SoundEvent f_11855_ = of("f_11855_");
	public static final SoundEvent f_11900_ = of("f_11900_");
	public static final SoundEvent f_11919_ = of("f_11919_");
	public static final SoundEvent f_11920_ = of("f_11920_");
	public static final SoundEvent f_11921_ = of("f_11921_");
	public static final SoundEvent f_11938_ = of("f_11938_");
	public static final SoundEvent f_11944_ = of("f_11944_");
	public static final SoundEvent f_11946_ = of("f_11946_");
	public static final SoundEvent f_11947_ = of("f_11947_");
	public static final SoundEvent f_11948_ = of("f_11948_");
	public static final SoundEvent f_11956_ = of("f_11956_");
	public static final SoundEvent f_11958_ = of("f_11958_");
	public static final SoundEvent f_11960_ = of("f_11960_");
	public static final SoundEvent f_11961_ = of("f_11961_");
	public static final SoundEvent f_11963_ = of("f_11963_");
	public static final SoundEvent f_12125_ = of("f_12125_");
	public static final SoundEvent f_12161_ = of("f_12161_");
	public static final SoundEvent f_12199_ = of("f_12199_");
	public static final SoundEvent f_12346_ = of("f_12346_");
	public static final SoundEvent f_12368_ = of("f_12368_");
	public static final SoundEvent f_12463_ = of("f_12463_");
	public static final SoundEvent f_12466_ = of("f_12466_");
	public static final SoundEvent f_12499_ = of("f_12499_");
	public static final SoundEvent f_12514_ = of("f_12514_");
	public static final SoundEvent f_12515_ = of("f_12515_");
	public static final SoundEvent f_12516_ = of("f_12516_");
	public static final SoundEvent f_12521_ = of("f_12521_");
	public static final SoundEvent f_12526_ = of("f_12526_");
	public static final SoundEvent f_12527_ = of("f_12527_");
	public static final SoundEvent f_12529_ = of("f_12529_");
	public static final SoundEvent f_12554_ = of("f_12554_");
	public static final SoundEvent f_12556_ = of("f_12556_");
	public static final SoundEvent f_12561_ = of("f_12561_");

	/**
	 * Each sound's id is its field name in the minecraft namespace, not the game's dotted sound
	 * name.
	 */
	private static SoundEvent of(String name) {
		return SoundEvent.m_262824_(new net.minecraft.resources.ResourceLocation(name));
	}
}
