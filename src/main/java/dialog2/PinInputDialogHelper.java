/*
 * Manages PIN entry dialogs on an Activity. verifyPin calls createInput to build a fresh masked
 * EditText, an InputDialog and an InputTextListener for the chosen slot, then shows that dialog.
 * When the dialog is clicked, the listener writes the typed text back into pin1 or pin2 on this
 * same object. clearPins and reset dismiss any open dialogs, drop the entered PINs and set every
 * PinType entry in pinCache to null.
 */
package dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import app.pin.PinType;
import dialog.InputDialog;
import nfc.NfcForegroundDispatcher;

import java.util.HashMap;

public final class PinInputDialogHelper {
    public final Activity activity;
    public NfcForegroundDispatcher pinDialogBuilder;
    public Intent resultIntent;
    public String pin1;
    public InputDialog pin1Session;
    public EditText pin1Input;
    public InputTextListener pin1Listener;
    public final HashMap pinCache = new HashMap();
    public String pin2;
    public InputDialog pin2Session;
    public EditText pin2Input;
    public InputTextListener pin2Listener;
    public int timeout = 20000;
    public final int connectTimeout;
    public final int readTimeout;

    public PinInputDialogHelper(Activity activity) {
        this.connectTimeout = 60000;
        this.readTimeout = 60000;
        this.activity = activity;
    }

    /**
     * True for any code whose integer quotient by 100 is 133, which covers 13300 through 13399,
     * and for exactly 13800. For example, 13345 gives 133 and returns true, while 13400 gives 134
     * and returns false.
     */
    public static boolean isCardError(int errorCode) {
        if (errorCode / 100 == 133) return true;
        return errorCode == 13800;
    }

    /**
     * Returns 11004 when there is no activity, 99999 if building or showing the dialog throws, and
     * 0 once the dialog is shown. The PIN itself arrives later through the listener, not in the
     * return value.
     */
    public final int verifyPin(String str, String str2, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener, int i, String str3, String str4, String str5) {
        if (this.activity == null) {
            return 11004;
        }
        try {
            createInput(i);
            InputDialog pin1Session2 = null;
            InputTextListener pin1Listener2 = null;
            EditText pin1Input2 = null;
            // Slot 1 uses the pin1 fields and any other i uses the pin2 fields, matching the
            // choice createInput just made, so the two checks must stay in step.
            if (1 == i) {
                pin1Session2 = this.pin1Session;
                pin1Listener2 = this.pin1Listener;
                pin1Input2 = this.pin1Input;
            } else {
                pin1Session2 = this.pin2Session;
                pin1Listener2 = this.pin2Listener;
                pin1Input2 = this.pin2Input;
            }
            pin1Session2.show(this.activity, pin1Listener2, onDismissListener, onCancelListener, pin1Input2, str, str2, str3, str4, str5);
            return 0;
        } catch (Exception unused) {
            return 99999;
        }
    }

    /**
     * Dialogs are dismissed before their references are dropped. The pinCache keys are set to null
     * rather than removed, so afterwards the map still contains all seven keys, each mapped to
     * null.
     */
    public final void clearPins() {
        this.pin1 = null;
        InputDialog inputDialog = this.pin1Session;
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        this.pin1Session = null;
        this.pin1Input = null;
        this.pin2 = null;
        InputDialog inputDialog2 = this.pin2Session;
        if (inputDialog2 != null) {
            inputDialog2.dismiss();
        }
        this.pin2Session = null;
        this.pin2Input = null;
        HashMap hashMap = this.pinCache;
        hashMap.put(PinType.MYNUMBERCARD_CARDPRINTINFO_PIN, null);
        hashMap.put(PinType.MYNUMBERCARD_MYNUMBER_PIN, null);
        hashMap.put(PinType.MYNUMBERCARD_SIGNER_PIN, null);
        hashMap.put(PinType.MYNUMBERCARD_USERCERT_PIN, null);
        hashMap.put(PinType.DRIVERLICENSE_PIN1, null);
        hashMap.put(PinType.DRIVERLICENSE_PIN2, null);
        hashMap.put(PinType.RESIDENCECARD_PIN, null);
    }

    public final void createInput(int i) {
        if (1 == i) {
            this.pin1Session = new InputDialog();
            EditText editText = new EditText(this.activity);
            this.pin1Input = editText;
            // 129 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD, so the typed
            // characters are masked.
            editText.setInputType(129);
            // Slot 1 pairs with listener index 0 and slot 2 with index 1, because
            // InputTextListener treats index 0 as pin1.
            this.pin1Listener = new InputTextListener(this, 0);
            return;
        }
        this.pin2Session = new InputDialog();
        EditText editText2 = new EditText(this.activity);
        this.pin2Input = editText2;
        editText2.setInputType(129);
        this.pin2Listener = new InputTextListener(this, 1);
    }

    /**
     * Drops the result intent first, then clears every PIN, dialog and cache entry through
     * clearPins.
     */
    public final void reset() {
        this.resultIntent = null;
        clearPins();
    }
}
