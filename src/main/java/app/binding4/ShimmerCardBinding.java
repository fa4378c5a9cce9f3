package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class for a card with two Groups, three images, two shimmer layouts and five text views.
 */
public abstract class ShimmerCardBinding extends k_2 {

    public final Group headerGroup;

    public final Group contentGroup;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ConstraintLayout rootLayout;

    public final ShimmerFrameLayout shimmerTop;

    public final ShimmerFrameLayout shimmerBottom;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final AppCompatTextView actionText;

    public final TextView badgeText;

    /**
     * The thirteen views are stored as given. Their types must match the slots the subclass
     * passes.
     */
    public ShimmerCardBinding(d_2 bindingComponent, View root, Group headerGroup, Group contentGroup, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerBottom, TextView titleText, TextView subtitleText, TextView detailText, AppCompatTextView actionText, TextView badgeText) {
        super(bindingComponent, root, 0);

        this.headerGroup = headerGroup;
        this.contentGroup = contentGroup;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.rootLayout = rootLayout;
        this.shimmerTop = shimmerTop;
        this.shimmerBottom = shimmerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.badgeText = badgeText;
    }
}
