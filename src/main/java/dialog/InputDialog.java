/*
 * Builds and shows a text-input alert dialog, and keeps it so that dismiss can close it later.
 * dismiss does nothing until show has run. The edit text passed in is kept only on the first call,
 * so later calls reuse that same view.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;

public final class InputDialog {

    public AlertDialog dialog;
    public EditText input;

    public final void dismiss() {
        final AlertDialog d = dialog;
        if (d != null) d.dismiss();
    }

    public final void show(final Context context,
                            final DialogInterface.OnClickListener clickListener,
                            final DialogInterface.OnDismissListener dismissListener,
                            final DialogInterface.OnCancelListener cancelListener,
                            final EditText editText, final String title, final String message,
                            final String positiveText, final String negativeText,
                            final String hint) {
        if (input == null) input = editText;
        // A null or empty label falls back to a fixed default, so a null positiveText gives "OK"
        // and an empty negativeText gives "CANCEL".
        final String positive = positiveText == null || positiveText.isEmpty()
                ? "OK" : positiveText;
        final String negative = negativeText == null || negativeText.isEmpty()
                ? "CANCEL" : negativeText;
        // The negative button forwards to the cancel listener through mode 0, so pressing it
        // reaches the same callback as cancelling the dialog.
        final DialogInterface.OnClickListener cancelBtnListener = new DialogClickHandler(cancelListener, 0);
        final AlertDialog d = new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(positive, clickListener)
                .setNegativeButton(negative, cancelBtnListener)
                .create();
        dialog = d;
        d.setTitle(title);
        d.setMessage(message);
        d.setOnDismissListener(dismissListener);
        d.setOnCancelListener(cancelListener);
        input.setHint(hint);
        d.show();
    }
}
