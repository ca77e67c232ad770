package mezz.jei.api.recipe;

/** Stand-in for JEI's IFocusGroup: what the player looks up; the stand-in runtime lays recipes out with none. */
public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}
