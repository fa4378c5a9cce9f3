/*
 * Forwards the edited field's full text to the fragment's view model as the password after every
 * change. The view model is looked up on each call, and the before and on hooks do nothing.
 */
package app.login3;

import android.text.Editable;
import android.text.TextWatcher;

import jp.branovo.cr.authentication.login.ui.LoginAuthFragment;


import app.login4.LoginViewModel;

public final class SecondFieldTextWatcher implements TextWatcher {
    public final LoginAuthFragment fragment;

    public SecondFieldTextWatcher(LoginAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LoginAuthFragment owner = fragment;
        LoginViewModel viewModel = owner.getViewModel();
        // A null Editable becomes the text "null" here instead of causing an exception.
        String text = String.valueOf(s);
        viewModel.updatePassword(text);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
