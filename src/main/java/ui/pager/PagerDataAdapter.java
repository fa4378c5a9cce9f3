package ui.pager;

import android.database.DataSetObservable;

public abstract class PagerDataAdapter {

    /**
     * Observers registered here hear of data changes; a MultiTypeDataSetObserver of kind 0
     * forwards them to a PagerView.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * @return The number of views available.
     */
    public abstract int getCount();

    public abstract boolean isViewFromObject();

}
