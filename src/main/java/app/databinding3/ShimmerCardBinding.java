/*
 * Abstract binding for the home card layout that holds final references to 24 views. These are an
 * image button, image views, text views, groups, plain views and two ShimmerFrameLayout
 * containers. It offers two entry points: bind wraps a view that is already inflated, while
 * inflate creates the layout through DataBindingUtil and returns its binding.
 * HomeDashboardBindingImpl extends this class and supplies the views from its own view scan.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final ImageButton closeButton;
    public final View backgroundView;
    public final View bodyBar;
    public final ShimmerFrameLayout bodyShimmer;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView iconImage;
    public final Group primaryGroup;
    public final View loadingOverlay;
    public final Group secondaryGroup;
    public final Group tertiaryGroup;
    public final View titleBar;
    public final ShimmerFrameLayout titleShimmer;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView subtitleText;
    public final ImageView avatarImage;
    public final TextView priceText;
    public final ImageView statusImage;
    public final TextView labelText;
    public final ImageView arrowImage;
    public final TextView detailText;
    public final ImageView badgeImage;
    public final TextView valueText;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Constructor parameters are grouped by view type, unlike the field declarations;
     * HomeDashboardBindingImpl passes its slots in this parameter order.
     */
    public ShimmerCardBinding(DataBindingComponent bindingComponent, View root
        , ImageButton closeButton
        , View backgroundView
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , Group primaryGroup
        , Group secondaryGroup
        , Group tertiaryGroup
        , ImageView iconImage
        , ImageView avatarImage
        , ImageView badgeImage
        , ImageView statusImage
        , ImageView arrowImage
        , View loadingOverlay
        , ShimmerFrameLayout titleShimmer
        , View titleBar
        , ShimmerFrameLayout bodyShimmer
        , View bodyBar
        , TextView titleText
        , TextView subtitleText
        , TextView captionText
        , TextView priceText
        , TextView valueText
        , TextView labelText
        , TextView detailText
        ) {
        // Reserves 0 observable field slots for this binding.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.tertiaryGroup = tertiaryGroup;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.arrowImage = arrowImage;
        this.loadingOverlay = loadingOverlay;
        this.titleShimmer = titleShimmer;
        this.titleBar = titleBar;
        this.bodyShimmer = bodyShimmer;
        this.bodyBar = bodyBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.priceText = priceText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    public static ShimmerCardBinding bind(View view) {
        // The cast assumes the binding the library returns for item_home_card is a
        // ShimmerCardBinding.
        return (ShimmerCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_card);
    }

    /**
     * Inflates item_home_card against root. When attachToRoot is true, the new view is added to
     * root; otherwise root only supplies layout parameters. The result type is inferred from the
     * return type, so no cast is written.
     */
    public static ShimmerCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_card, root, attachToRoot);
    }
}
