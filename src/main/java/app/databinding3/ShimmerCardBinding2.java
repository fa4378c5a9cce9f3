/*
 * Base binding for a card with a shimmer container and two texts, holding the card view, the
 * shimmer layout and the texts as public fields. A subclass maps the views, and the static bind
 * returns the binding already tied to a view of that layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ShimmerCardBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView cardView;

    public ShimmerCardBinding2(DataBindingComponent bindingComponent, View root,
                               ShimmerFrameLayout shimmerLayout, TextView titleText,
                               TextView subtitleText, CardView cardView) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    public static ShimmerCardBinding2 bind(View view) {
        // Returns the base type, so callers stay independent of the concrete subclass.
        return (ShimmerCardBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_utility_recommend_item);
    }
}
