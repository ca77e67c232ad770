package net.minecraft.network.chat;

/** Stand-in for Minecraft's Component: a text, or a translation key that stands for itself, as no language is loaded. */
public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    /** translatable */
    public static Component m_237115_(String key) { return new Component(key); }

    /** literal */
    public static Component m_237113_(String text) { return new Component(text); }

    public String getString() { return text; }
}
