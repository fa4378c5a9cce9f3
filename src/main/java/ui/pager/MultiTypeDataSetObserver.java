/*
 * Forwards DataSetObserver callbacks to one of three kinds of target, picked by the kind value
 * given at construction. Both callbacks cast target to the class for that kind, so a mismatched
 * pair fails with ClassCastException on the first notification.
 */
package ui.pager;

import android.database.DataSetObserver;

import androidx.appcompat.widget.T0_2;

import adapter.ToggleableAdapter;

public final class MultiTypeDataSetObserver extends DataSetObserver {

    public final Object target;
    public final int kind;

    /**
     * 0: PagerView
     * 1: T0_2
     * otherwise: ToggleableAdapter
     */
    public MultiTypeDataSetObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                PagerView pager = (PagerView) target;
                pager.dataSetChanged();
                break;
            case 1:
                T0_2 popup = (T0_2) target;
                // The popup is shown again only if it is already showing, so a change while it is
                // hidden does not open it.
                if (popup.z.isShowing()) {
                    popup.show();
                }
                break;
            default:
                ToggleableAdapter adapterView = (ToggleableAdapter) target;
                // dataValid is set before notifying, so code reached through notifyDataSetChanged
                // already sees it as true; onInvalidated sets it false in the same order.
                adapterView.dataValid = true;
                adapterView.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0:
                PagerView pager = (PagerView) target;
                pager.dataSetChanged();
                break;
            case 1:
                ((T0_2) target).dismiss();
                break;
            default:
                ToggleableAdapter adapterView = (ToggleableAdapter) target;
                adapterView.dataValid = false;
                adapterView.notifyDataSetInvalidated();
                break;
        }

    }
}
