/*
 * A PagerSnapHelper that skips snapping while a LinearLayoutManager list sits at either end. This
 * lets the first and last items rest fully in view. Other layout managers keep the default paging
 * snap.
 */
package app.ui.snap;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class EdgeAwareSnapHelper
extends PagerSnapHelper {
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager linearLayoutManager;
        // Example: with 10 items, a last fully visible position of 9 counts as the edge. With 0
        // items, the last position is -1, which equals 0 minus 1, so an empty list also counts as
        // the edge.
        boolean atEdge = false;
        // No snapping while the first or last item is fully visible.
        if (layoutManager instanceof LinearLayoutManager && ((atEdge = (linearLayoutManager = (LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition() == 0) || linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1)) {
            atEdge = true;
        }
        // Returning null means the helper makes no snap adjustment for this scroll.
        if (atEdge) {
            return null;
        }
        return super.findSnapView(layoutManager);
    }
}
