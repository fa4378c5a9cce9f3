/*
 * Callback contract for page scroll, page selection and scroll-state events.
 */
package ui.pager;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
