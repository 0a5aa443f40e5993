// Stand-in for the host's class net.minecraft.sounds.SoundEvents: the sounds used, named by their field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11685_ = SoundEvent.m_262824_(new ResourceLocation("f_11685_"));
	public static final SoundEvent f_11687_ = SoundEvent.m_262824_(new ResourceLocation("f_11687_"));
	public static final SoundEvent f_11701_ = SoundEvent.m_262824_(new ResourceLocation("f_11701_"));
	public static final SoundEvent f_11702_ = SoundEvent.m_262824_(new ResourceLocation("f_11702_"));
	public static final SoundEvent f_11703_ = SoundEvent.m_262824_(new ResourceLocation("f_11703_"));
	public static final SoundEvent f_11704_ = SoundEvent.m_262824_(new ResourceLocation("f_11704_"));
	public static final SoundEvent f_11778_ = SoundEvent.m_262824_(new ResourceLocation("f_11778_"));
	public static final SoundEvent f_11782_ = SoundEvent.m_262824_(new ResourceLocation("f_11782_"));
	public static final SoundEvent f_11849_ = SoundEvent.m_262824_(new ResourceLocation("f_11849_"));
	public static final SoundEvent f_11851_ = SoundEvent.m_262824_(new ResourceLocation("f_11851_"));
	public static final SoundEvent f_11855_ = SoundEvent.m_262824_(new ResourceLocation("f_11855_"));
	public static final SoundEvent f_11900_ = SoundEvent.m_262824_(new ResourceLocation("f_11900_"));
	public static final SoundEvent f_11919_ = SoundEvent.m_262824_(new ResourceLocation("f_11919_"));
	public static final SoundEvent f_11920_ = SoundEvent.m_262824_(new ResourceLocation("f_11920_"));
	public static final SoundEvent f_11921_ = SoundEvent.m_262824_(new ResourceLocation("f_11921_"));
	public static final SoundEvent f_11938_ = SoundEvent.m_262824_(new ResourceLocation("f_11938_"));
	public static final SoundEvent f_11944_ = SoundEvent.m_262824_(new ResourceLocation("f_11944_"));
	public static final SoundEvent f_11946_ = SoundEvent.m_262824_(new ResourceLocation("f_11946_"));
	public static final SoundEvent f_11947_ = SoundEvent.m_262824_(new ResourceLocation("f_11947_"));
	public static final SoundEvent f_11948_ = SoundEvent.m_262824_(new ResourceLocation("f_11948_"));
	public static final SoundEvent f_11956_ = SoundEvent.m_262824_(new ResourceLocation("f_11956_"));
	public static final SoundEvent f_11958_ = SoundEvent.m_262824_(new ResourceLocation("f_11958_"));
	public static final SoundEvent f_11960_ = SoundEvent.m_262824_(new ResourceLocation("f_11960_"));
	public static final SoundEvent f_11961_ = SoundEvent.m_262824_(new ResourceLocation("f_11961_"));
	public static final SoundEvent f_11963_ = SoundEvent.m_262824_(new ResourceLocation("f_11963_"));
	public static final SoundEvent f_12125_ = SoundEvent.m_262824_(new ResourceLocation("f_12125_"));
	public static final SoundEvent f_12161_ = SoundEvent.m_262824_(new ResourceLocation("f_12161_"));
	public static final SoundEvent f_12199_ = SoundEvent.m_262824_(new ResourceLocation("f_12199_"));
	public static final SoundEvent f_12346_ = SoundEvent.m_262824_(new ResourceLocation("f_12346_"));
	public static final SoundEvent f_12368_ = SoundEvent.m_262824_(new ResourceLocation("f_12368_"));
	public static final SoundEvent f_12463_ = SoundEvent.m_262824_(new ResourceLocation("f_12463_"));
	public static final SoundEvent f_12466_ = SoundEvent.m_262824_(new ResourceLocation("f_12466_"));
	public static final SoundEvent f_12499_ = SoundEvent.m_262824_(new ResourceLocation("f_12499_"));
	public static final SoundEvent f_12514_ = SoundEvent.m_262824_(new ResourceLocation("f_12514_"));
	public static final SoundEvent f_12515_ = SoundEvent.m_262824_(new ResourceLocation("f_12515_"));
	public static final SoundEvent f_12516_ = SoundEvent.m_262824_(new ResourceLocation("f_12516_"));
	public static final SoundEvent f_12521_ = SoundEvent.m_262824_(new ResourceLocation("f_12521_"));
	public static final SoundEvent f_12526_ = SoundEvent.m_262824_(new ResourceLocation("f_12526_"));
	public static final SoundEvent f_12527_ = SoundEvent.m_262824_(new ResourceLocation("f_12527_"));
	public static final SoundEvent f_12529_ = SoundEvent.m_262824_(new ResourceLocation("f_12529_"));
	public static final SoundEvent f_12554_ = SoundEvent.m_262824_(new ResourceLocation("f_12554_"));
	public static final SoundEvent f_12556_ = SoundEvent.m_262824_(new ResourceLocation("f_12556_"));
	public static final SoundEvent f_12561_ = SoundEvent.m_262824_(new ResourceLocation("f_12561_"));
}
