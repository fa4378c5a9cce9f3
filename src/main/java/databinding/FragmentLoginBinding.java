/*
 * Abstract base that holds the login screen's views as final fields. A subclass locates the views
 * and passes them to the protected constructor, which only stores them.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import jp.branovo.cr.views.common.NicosTextInputLayout;

/**
 * Binding of fragment_login (LoginFragment): the views that the fragment reads.
 * jp.branovo.cr.login's DataBinderMapperImpl makes its FragmentLoginBindingImpl.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Each field is set once from the matching constructor parameter, so the subclass must pass
     * views in this same order. Two views of the same type passed in swapped order would be stored
     * without any error.
     */
    public final ScrollView scrollView;
    public final View rootLayout;
    public final TextView titleText;
    public final TextInputEditText confirmInput;
    public final TextView idNotify;
    public final NicosTextInputLayout emailLayout;
    public final TextInputEditText edittextBirthday;
    public final TextView emailNotify;
    public final NicosTextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final TextView passwordNotify;
    public final CheckBox agreeCheckBox;
    public final TextView agreeNotify;
    public final AppCompatButton buttonLink;
    public final AppCompatButton buttonRegister;
    public final AppCompatButton buttonForgotPassword;

    /**
     * Protected, so only a subclass that knows how to find each view can build the binding.
     */
    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root,
        ScrollView scrollView, View rootLayout, TextView titleText, TextInputEditText confirmInput,
        TextView idNotify, NicosTextInputLayout emailLayout, TextInputEditText edittextBirthday,
        TextView emailNotify, NicosTextInputLayout passwordLayout, TextInputEditText passwordInput,
        TextView passwordNotify, CheckBox agreeCheckBox, TextView agreeNotify,
        AppCompatButton buttonLink, AppCompatButton buttonRegister,
        AppCompatButton buttonForgotPassword) {
        // The 0 tells the base there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.confirmInput = confirmInput;
        this.idNotify = idNotify;
        this.emailLayout = emailLayout;
        this.edittextBirthday = edittextBirthday;
        this.emailNotify = emailNotify;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.passwordNotify = passwordNotify;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeNotify = agreeNotify;
        this.buttonLink = buttonLink;
        this.buttonRegister = buttonRegister;
        this.buttonForgotPassword = buttonForgotPassword;
    }
}
