package net.minecraft.client.gui;

/** Stand-in for Minecraft's Font: six pixels a character, as the game's default font mostly is. */
public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
}
