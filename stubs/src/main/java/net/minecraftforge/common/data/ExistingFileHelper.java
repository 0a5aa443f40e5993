// Stand-in for Forge's ExistingFileHelper: no resource checks here.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
