/*
 * Mutable per-page record of position, scroll flag, offset and width factor.
 */
package ui.pager;

public final class ItemInfo {
    public int position;
    public boolean scrolling;

    public float offset;

    public float widthFactor;

}
