/*
 * Enables the OK button only once the first PIN field holds at least four characters, and
 * recolours the button text to match. It runs after every edit.
 */
package jp.branovo.bk.openaccount.controller;

import jp.branovo.bk.openaccount.MainActivity2;

import android.text.Editable;
import android.text.TextWatcher;

import jp.branovo.bk.openaccount.ColorResources;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.widget.WidgetHolder;

public final class PinLengthWatcher implements TextWatcher {
    final NfcReadController controller;
    final WidgetHolder holder;
    final MainActivity2 activity;

    public PinLengthWatcher(NfcReadController controller, WidgetHolder holder, MainActivity2 activity) {
        this.controller = controller;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length comes from the holder's edit_pin1 field, not from the Editable passed in. For
        // example, 3 characters leave OK disabled with gray text, while 4 or more enable it with
        // red text.
        if (holder.getEditText(ViewIds.edit_pin1).length() < 4) {
            holder.setEnabled(ViewIds.ok, false);
            holder.setButtonTextColor(ViewIds.ok, activity.getColor(ColorResources.mufg_openaccount_text_dark_gray));
        } else {
            holder.setEnabled(ViewIds.ok, true);
            holder.setButtonTextColor(ViewIds.ok, activity.getColor(ColorResources.mufg_openaccount_text_error_red));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
