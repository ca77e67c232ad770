package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResult. */
public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    /** sidedSuccess: the client reports success, the server that the action was taken. */
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
