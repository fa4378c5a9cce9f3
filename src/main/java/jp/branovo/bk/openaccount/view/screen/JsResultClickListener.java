/*
 * Routes a click on a JavaScript dialog button to one of three static DialogWebChromeClient
 * handlers, chosen by the action code fixed at construction, and hands that handler the stored
 * JsResult.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener
implements DialogInterface.OnClickListener {
    /* Selects which DialogWebChromeClient handler receives the click. */
    public final int action;

    public final JsResult result;

    public JsResultClickListener(JsResult result, int n) {
        this.action = n;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Action 0 goes to confirmOk and 1 to confirmYes; any other value, such as 2 or -1, falls
        // through to cancelDialog.
        switch (this.action) {
            case 0: {
                DialogWebChromeClient.confirmOk(this.result, dialogInterface, n);
                return;
            }
            case 1: {
                DialogWebChromeClient.confirmYes(this.result, dialogInterface, n);
                return;
            }
        }
        DialogWebChromeClient.cancelDialog(this.result, dialogInterface, n);
    }
}
