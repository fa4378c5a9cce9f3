/*
 * Dialog click handler that copies the text typed into one of the helper's EditText fields into
 * the helper's matching pin1 or pin2 string, choosing the field by the index given at
 * construction.
 */
package dialog2;

import android.content.DialogInterface;

public final class InputTextListener implements DialogInterface.OnClickListener {
    public final int fieldIndex;
    public final PinInputDialogHelper dialog;

    public InputTextListener(PinInputDialogHelper dialog, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 writes pin1; any other value, including 1, writes pin2.
        if (this.fieldIndex == 0) {
            PinInputDialogHelper pin = this.dialog;
            pin.pin1 = pin.pin1Input.getText().toString();
        } else {
            PinInputDialogHelper pin = this.dialog;
            pin.pin2 = pin.pin2Input.getText().toString();
        }
    }
}
