/*
 * Abstract base for bindings of the fragment_add_card layout. It keeps seventeen view references
 * as public final fields, set once by the constructor from whatever views a subclass maps. Its
 * static inflate lets the data-binding library choose the concrete binding. Callers read the
 * fields directly, while the subclass owns the dirty-flag and rebind logic.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.NicosTextInputLayout;
import jp.branovo.cr.views.common.ToolbarView;
import jp.branovo.cr.R;

public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its local field count, so the binding observes no fields.
     */
    public static final int NO_ID = 0;

    /**
     * Each field holds the view that the subclass took from its bindings array; a field is null if
     * mapBindings found no view for that slot.
     */
    public final AppCompatButton buttonDeleteCard;
    public final AppCompatButton buttonForgotPassword;
    public final AppCompatButton buttonLink;
    public final AppCompatButton buttonRegister;

    public final TextInputEditText edittextBirthday;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;

    public final NicosTextInputLayout firstInputLayout;
    public final NicosTextInputLayout secondInputLayout;

    public final FrameLayout container;
    public final NestedScrollView scrollView;
    public final View separator;

    public final AppCompatTextView textCardName;
    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final ToolbarView toolbar;

    public FormLayoutBinding(DataBindingComponent dataBindingComponent,
                             View root,
                             AppCompatButton buttonDeleteCard,
                             AppCompatButton buttonForgotPassword,
                             AppCompatButton buttonLink,
                             AppCompatButton buttonRegister,
                             TextInputEditText edittextBirthday,
                             TextInputEditText secondInput,
                             TextInputEditText thirdInput,
                             NicosTextInputLayout firstInputLayout,
                             NicosTextInputLayout secondInputLayout,
                             FrameLayout container,
                             NestedScrollView scrollView,
                             View separator,
                             AppCompatTextView textCardName,
                             AppCompatTextView subtitleText,
                             ConstraintLayout rootLayout,
                             LoadingView loadingView,
                             ToolbarView toolbar) {
        // Zero local fields means the base class sets up no listeners for observable fields.
        super(dataBindingComponent, root, NO_ID);
        this.buttonDeleteCard = buttonDeleteCard;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonLink = buttonLink;
        this.buttonRegister = buttonRegister;
        this.edittextBirthday = edittextBirthday;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.scrollView = scrollView;
        this.separator = separator;
        this.textCardName = textCardName;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_add_card through the data-binding mapper (AddCardFragment). */
    public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type lets the result be returned as FormLayoutBinding without an
        // explicit cast; if the library yields a binding of another class for this layout, a
        // ClassCastException is thrown here. When attachToRoot is false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, root, attachToRoot);
    }
}
