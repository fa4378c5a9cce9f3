/*
 * Holds thirteen view references for a card layout: two Groups, three ImageViews, the root
 * ConstraintLayout, two ShimmerFrameLayouts and five text views. A subclass finds the views and
 * passes them to the constructor, which registers no observable fields. bind attaches to an
 * already inflated view and inflate creates a new tree, both for R.layout.view_card_front.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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

    public final Group groupButtons;

    public final Group groupInfo;

    public final ImageView imageExclamation;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ConstraintLayout rootLayout;

    public final ShimmerFrameLayout skeletonPointTitle;

    public final ShimmerFrameLayout skeletonPointValue;

    public final TextView textCardnumber;

    public final TextView textInfoTitle;

    public final TextView textInfoValue;

    /**
     * Typed AppCompatTextView, so a subclass must pass that type here. The other text fields
     * accept any TextView.
     */
    public final AppCompatTextView textName;

    public final TextView viewHeightText;

    public ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Group groupButtons, Group groupInfo, ImageView imageExclamation, ImageView imageSecond, ImageView imageThird, ConstraintLayout rootLayout, ShimmerFrameLayout skeletonPointTitle, ShimmerFrameLayout skeletonPointValue, TextView textCardnumber, TextView textInfoTitle, TextView textInfoValue, AppCompatTextView textName, TextView viewHeightText) {
        super(bindingComponent, root, 0);

        this.groupButtons = groupButtons;
        this.groupInfo = groupInfo;
        this.imageExclamation = imageExclamation;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.rootLayout = rootLayout;
        this.skeletonPointTitle = skeletonPointTitle;
        this.skeletonPointValue = skeletonPointValue;
        this.textCardnumber = textCardnumber;
        this.textInfoTitle = textInfoTitle;
        this.textInfoValue = textInfoValue;
        this.textName = textName;
        this.viewHeightText = viewHeightText;
    }

    /**
     * The explicit cast throws ClassCastException if the binding made for that layout is not a
     * ShimmerCardBinding.
     */
    public static ShimmerCardBinding bind(View view) {
        return (ShimmerCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_card_front);
    }

    /**
     * When attachToRoot is true the new tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static ShimmerCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_card_front, root, attachToRoot);
    }
}
