/*
 * Passes each edit of the password field to the login view model as a string once the change is
 * complete; the before and during hooks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import jp.branovo.cr.login.login.ui.LoginFragment;
import kotlin.reflect.KProperty;

public final class LoginPasswordWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginPasswordWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        KProperty[] kPropertyArr = LoginFragment.delegatedProperties;
        // String.valueOf yields the text "null" for a null Editable, so onPasswordChanged never
        // receives a null reference.
        this.fragment.getViewModel().onPasswordChanged(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
