/*
 * Holds typed, non-null references to one screen's views: an action button, an image, a scroll
 * view, five text views, a ConstraintLayout, and error, loading and toolbar views. The constructor
 * first sets up ViewDataBinding with root and a local field count of 0, and then stores every view
 * in a final field. The static bind gets the binding that the data binding mapper builds for the
 * layout id, using the default component, and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;
import androidx.databinding.DataBindingUtil;
import jp.branovo.cr.R;

public abstract class ScreenBindingBase2 extends ViewDataBinding {

    /**
     * Used as the local field count in the super call, so no observable fields are registered.
     */
    public static final int NO_ID = 0x0;

    /**
     * The screen's only button field, typed as AppCompatButton.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final AppCompatButton actionButton;

    @SuppressWarnings("WeakerAccess") @NonNull public final ImageView imageView;

    @SuppressWarnings("WeakerAccess") @NonNull public final ScrollView scrollContent;

    /**
     * Five separate TextView fields. The constructor assigns each from the parameter with the same
     * name, so their order in the parameter list matters to callers.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView titleText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView subtitleText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView captionText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView valueText;
    @SuppressWarnings("WeakerAccess") @NonNull public final TextView footerText;

    @SuppressWarnings("WeakerAccess") @NonNull public final ErrorView errorView;

    /**
     * Typed as ConstraintLayout. It is stored apart from root, which reaches ViewDataBinding only
     * through the super call.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final ConstraintLayout rootLayout;

    @SuppressWarnings("WeakerAccess") @NonNull public final LoadingView loadingView;

    /**
     * Stored like the other views; nothing in this class writes to it.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final ToolbarView toolbarView;

    @SuppressWarnings("WeakerAccess")
    public ScreenBindingBase2(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatButton actionButton,
            final ImageView imageView,
            final ScrollView scrollContent,
            final TextView titleText,
            final TextView subtitleText,
            final TextView captionText,
            final TextView valueText,
            final TextView footerText,
            final ErrorView errorView,
            final ConstraintLayout rootLayout,
            final LoadingView loadingView,
            final ToolbarView toolbarView
    ) {
        // Runs before any field is assigned, because Java requires the super call first.
        super(bindingComponent, root, NO_ID);
        // components
        this.actionButton = actionButton;

        this.imageView = imageView;

        this.scrollContent = scrollContent;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerText = footerText;

        this.errorView = errorView;

        this.rootLayout = rootLayout;

        this.loadingView = loadingView;

        this.toolbarView = toolbarView;
    }

    /**
     * The cast throws ClassCastException if the mapper builds a binding that is not a
     * ScreenBindingBase2 for this layout id.
     */
    public static ScreenBindingBase2 bind(View view) {
        return (ScreenBindingBase2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loan_all_confirm);
    }
}
