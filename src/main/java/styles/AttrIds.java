/*
 * Holds a two-element array of theme attribute resource ids.
 */
package styles;

public abstract class AttrIds {
    public static final int[] THEME_ATTRS = new int[]{2130968721, 2130969581};
}
