/*
 * Logs the result of a muJSNativeBridge.callBack script, together with the callback id taken from
 * the JsCallBackRunnable that ran it.
 */
package app.jsbridge;

import android.webkit.ValueCallback;

import jp.branovo.bk.openaccount.utils.Logger;

public final class JsCallCompletionLogger
implements ValueCallback {
    public final JsCallBackRunnable callbackRunnable;

    public JsCallCompletionLogger(JsCallBackRunnable jsCallBackRunnable) {
        this.callbackRunnable = jsCallBackRunnable;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // The value is the script's return value, JSON-encoded by evaluateJavascript.
        String value = (String)result;
        Logger.info("jsCallCompletionHandler callback: " + this.callbackRunnable.callbackId + ", value:" + value);
    }
}
