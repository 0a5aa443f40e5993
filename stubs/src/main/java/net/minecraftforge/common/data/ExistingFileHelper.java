// Stand-in for Forge's class net.minecraftforge.common.data.ExistingFileHelper: no resource checks here.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
