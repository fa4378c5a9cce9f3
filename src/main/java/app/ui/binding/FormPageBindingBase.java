/*
 * Holds typed, non-null references to the views of the form page, so callers can reach the
 * buttons, the input field, the texts and the status views directly. The subclass constructor
 * supplies each view cast from its bindings array. This constructor passes a local field count of
 * 0 to ViewDataBinding and then stores them. All fields are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.ToolbarView;

public abstract class FormPageBindingBase extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, which tells it that no observable fields
     * are tracked.
     */
    public static final int NO_ID = 0x0;

    /**
     * The subclass fills buttonPrimary from slot 14 and buttonSecondary from slot 12.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final AppCompatButton buttonPrimary;
    @SuppressWarnings("WeakerAccess")
    @NonNull public final AppCompatButton buttonSecondary;

    /**
     * The edit text and the TextInputLayout around it are stored separately. The subclass takes
     * them from slots 11 and 10.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final TextInputEditText inputText;
    @SuppressWarnings("WeakerAccess")
    @NonNull public final TextInputLayout inputLayout;

    /**
     * A FrameLayout taken from slot 13.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final FrameLayout contentFrame;

    @SuppressWarnings("WeakerAccess")
    @NonNull public final ScrollView scrollContent;

    /**
     * The subclass passes slot 8 for titleText and slot 6 for messageText.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final TextView titleText;
    @SuppressWarnings("WeakerAccess")
    @NonNull public final TextView messageText;

    @SuppressWarnings("WeakerAccess")
    @NonNull public final ErrorView errorView;
    @SuppressWarnings("WeakerAccess")
    @NonNull public final LoadingView loadingView;

    /**
     * The subclass's executeBindings writes to this view, setting its icon, background and title.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final ToolbarView toolbarView;

    @SuppressWarnings("WeakerAccess")
    public FormPageBindingBase(
        final DataBindingComponent bindingComponent,
        final View root,
        final AppCompatButton buttonPrimary,
        final AppCompatButton buttonSecondary,
        final TextInputEditText inputText,
        final TextInputLayout inputLayout,
        final FrameLayout contentFrame,
        final ScrollView scrollContent,
        final TextView titleText,
        final TextView messageText,
        final ErrorView errorView,
        final LoadingView loadingView,
        final ToolbarView toolbarView
    ) {
        // The super call has to come first, so the fields are assigned only after ViewDataBinding
        // has been set up with root.
        super(bindingComponent, root, NO_ID);
        // components
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;

        this.inputText = inputText;
        this.inputLayout = inputLayout;

        this.contentFrame = contentFrame;

        this.scrollContent = scrollContent;

        this.titleText = titleText;
        this.messageText = messageText;

        this.errorView = errorView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }
}
