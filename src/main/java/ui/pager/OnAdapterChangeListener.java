package ui.pager;

/**
 * The old adapter is passed as well, so a listener can compare it with the new one or detach from
 * it.
 */
public interface OnAdapterChangeListener {
    /**
     * Called when the adapter for a given PagerView changes.
     *
     * @param pager      PagerView where the adapter change has happened
     * @param oldAdapter the previously set adapter
     * @param newAdapter the newly set adapter
     */
    void onAdapterChanged(PagerView pager, PagerDataAdapter oldAdapter, PagerDataAdapter newAdapter);
}
