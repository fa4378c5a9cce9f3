/*
 * Holds typed, non-null references to the views of the detail screen layout, so callers can reach
 * them without looking them up. The subclass constructor casts each view out of its bindings array
 * and passes it in. This constructor first passes root and a local field count of 0 to
 * ViewDataBinding, then stores the views. Every field is final, so the set of views is fixed for
 * the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class DetailPageBindingBase extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count. A count of 0 means the binding tracks no
     * observable fields.
     */
    public static final int NO_ID = 0x0;

    /**
     * The subclass takes the two buttons from slots 29 and 37 of its bindings array.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final AppCompatButton primaryButton;
    @SuppressWarnings("WeakerAccess") @NonNull public final AppCompatButton secondaryButton;

    /**
     * The subclass casts the card from slot 31 and the three dividers from slots 13, 18 and 25,
     * passing the dividers as plain View.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final CardView cardContainer;
    @SuppressWarnings("WeakerAccess") @NonNull public final View divider1;
    @SuppressWarnings("WeakerAccess") @NonNull public final View divider2;
    @SuppressWarnings("WeakerAccess") @NonNull public final View divider3;

    /**
     * These are ConstraintLayout Group instances, so setting a group's visibility changes the
     * visibility of every view it references in one call.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final Group groupHeader;
    @SuppressWarnings("WeakerAccess") @NonNull public final Group groupBody;
    @SuppressWarnings("WeakerAccess") @NonNull public final Group groupFooter;
    @SuppressWarnings("WeakerAccess") @NonNull public final Group groupActions;
    @SuppressWarnings("WeakerAccess") @NonNull public final Group groupExtras;

    /**
     * Taken from slot 4, and typed as ScrollView.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final ScrollView scrollContent;

    @SuppressWarnings("WeakerAccess") @NonNull public final ErrorView errorView;

    /**
     * Comes from slot 5. It is separate from the root view, which is a CoordinatorLayout in slot 0
     * and is not stored in a field.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final ConstraintLayout rootLayout;

    @SuppressWarnings("WeakerAccess") @NonNull public final LoadingView loadingView;

    /**
     * This is the only stored view that the subclass's executeBindings writes to, setting its icon
     * and title.
     */
    @SuppressWarnings("WeakerAccess") @NonNull public final ToolbarView toolbarView;

    @SuppressWarnings("WeakerAccess")
    public DetailPageBindingBase(
        final DataBindingComponent bindingComponent,
        final View root,
        final AppCompatButton primaryButton,
        final AppCompatButton secondaryButton,
        final CardView cardContainer,
        final View divider1,
        final View divider2,
        final View divider3,
        final Group groupHeader,
        final Group groupBody,
        final Group groupFooter,
        final Group groupActions,
        final Group groupExtras,
        final ScrollView scrollContent,
        final ErrorView errorView,
        final ConstraintLayout rootLayout,
        final LoadingView loadingView,
        final ToolbarView toolbarView
    ) {
        // Java requires the super call to run first. The fields are assigned only after it
        // returns, so the ViewDataBinding constructor cannot see them.
        super(bindingComponent, root, NO_ID);
        // components
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;

        this.cardContainer = cardContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;

        this.groupHeader = groupHeader;
        this.groupBody = groupBody;
        this.groupFooter = groupFooter;
        this.groupActions = groupActions;
        this.groupExtras = groupExtras;

        this.scrollContent = scrollContent;

        this.errorView = errorView;

        this.rootLayout = rootLayout;

        this.loadingView = loadingView;

        this.toolbarView = toolbarView;
    }
}
