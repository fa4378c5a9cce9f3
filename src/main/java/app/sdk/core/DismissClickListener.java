/*
 * Stateless dialog listener that passes each click straight to SdkFacade.onDismissInvalidTarget.
 */
package app.sdk.core;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SdkFacade.onDismissInvalidTarget(dialogInterface, i);
    }
}
