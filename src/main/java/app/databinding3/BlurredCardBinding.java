/*
 * Abstract binding that holds final references to the views of a card whose content sits behind a
 * BlurView. It holds 18 views: two groups, four image views, six text views, a button row, three
 * constraint layouts, the card itself and the BlurView. A subclass finds the views and passes them
 * to the constructor, which stores each one as it arrives. The class declares no methods of its
 * own beyond that constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurredCardBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final Group actionGroup;
    public final Group infoGroup;
    public final ImageView iconView;
    public final ImageView logoView;
    public final ImageView thumbView;
    public final ImageView badgeView;
    public final LinearLayout buttonRow;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout detailLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView noteText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must match
     * arguments by their position in this list, not by field order. For example, the second
     * argument becomes infoGroup and the third becomes actionGroup.
     */
    public BlurredCardBinding(DataBindingComponent bindingComponent, View root
        , BlurView blurView
        , Group infoGroup
        , Group actionGroup
        , ImageView iconView
        , ImageView logoView
        , ImageView thumbView
        , ImageView badgeView
        , TextView titleText
        , LinearLayout buttonRow
        , ConstraintLayout contentLayout
        , TextView subtitleText
        , TextView valueText
        , TextView footerText
        , TextView noteText
        , TextView hintText
        , ConstraintLayout detailLayout
        , CardView cardView
        , ConstraintLayout rootLayout
        ) {
        // Passes 0 as the number of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.blurView = blurView;
        this.infoGroup = infoGroup;
        this.actionGroup = actionGroup;
        this.iconView = iconView;
        this.logoView = logoView;
        this.thumbView = thumbView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.detailLayout = detailLayout;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
