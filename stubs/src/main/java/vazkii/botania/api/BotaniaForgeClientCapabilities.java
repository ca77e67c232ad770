package vazkii.botania.api;

import net.minecraftforge.common.capabilities.Capability;

import vazkii.botania.api.block.WandHUD;

/** Stand-in for Botania's BotaniaForgeClientCapabilities. */
public final class BotaniaForgeClientCapabilities {
    /**
     * Not obtained from Forge's CapabilityManager here.
     */
    public static final Capability<WandHUD> WAND_HUD = new Capability<>();
}
