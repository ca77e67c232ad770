package mezz.jei.api.gui.drawable;

/** Stand-in for JEI's IDrawableStatic. */
public interface IDrawableStatic extends IDrawable {
}
