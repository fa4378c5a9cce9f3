/*
 * Holds four shared heuristics. The LOCALE pair have no target and answer with their fallback,
 * while the FIRST_STRONG pair share EventItem.INSTANCE and fall back to LTR or RTL respectively.
 */
package bidi;

public abstract class TextDirectionHeuristics2 {
    public static final MenuPresenterCallback FIRST_STRONG_LTR;
    public static final MenuPresenterCallback FIRST_STRONG_RTL;
    public static final MenuPresenterCallback LOCALE_LTR;
    public static final MenuPresenterCallback LOCALE_RTL;

    static {
        LOCALE_LTR = new MenuPresenterCallback(null, false);
        LOCALE_RTL = new MenuPresenterCallback(null, true);
        EventItem firstStrong = EventItem.INSTANCE;
        FIRST_STRONG_LTR = new MenuPresenterCallback(firstStrong, false);
        FIRST_STRONG_RTL = new MenuPresenterCallback(firstStrong, true);
    }
}
