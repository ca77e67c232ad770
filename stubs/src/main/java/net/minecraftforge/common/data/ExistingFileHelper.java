package net.minecraftforge.common.data;

/** Stand-in for Forge's ExistingFileHelper: no existence checks are made here. */
public class ExistingFileHelper {
}
