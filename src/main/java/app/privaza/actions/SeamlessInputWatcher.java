/*
 * Forwards each finished edit of a text field to the fragment's view model as the new password
 * value.
 */
package app.privaza.actions;

import android.text.Editable;
import android.text.TextWatcher;

import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment;

/** 入力の変更を ViewModel に通知する */
public final class SeamlessInputWatcher implements TextWatcher {
    public final PrivaZaInfoFragment fragment;
    public SeamlessInputWatcher(PrivaZaInfoFragment fragment) { this.fragment = fragment; }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    /**
     * Only the final text is used, so the view model receives the whole field content on every
     * edit rather than the changed range. The view model is looked up again on each call.
     */
    @Override public final void afterTextChanged(Editable s) {
        int requestCode = PrivaZaInfoFragment.REQUEST_CODE;
        fragment.getViewModel().onPasswordChanged(String.valueOf(s));
    }
}
