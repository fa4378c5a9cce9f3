/*
 * Receives what the script built by JsMethodCallRunnable returned, logs it, and passes the value
 * to the caller's success callback. When no success callback was given, the failure callback
 * receives the value.
 */
package app.jsbridge;

import android.webkit.ValueCallback;

import jp.branovo.bk.openaccount.utils.Logger;

public final class JsMethodResultCallback
implements ValueCallback {
    public final JsMethodCallRunnable owner;

    public JsMethodResultCallback(JsMethodCallRunnable jsMethodCallRunnable) {
        this.owner = jsMethodCallRunnable;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String value = (String)result;
        JsMethodCallRunnable owner = this.owner;
        Logger.info("callJSMethod callback: " + owner.functionName + ", value: " + value);
        JsSuccessCallback successCallback = owner.successCallback;
        // The script's outcome is never checked. The failure callback is used only when no success
        // callback exists, so at most one callback runs.
        if (successCallback != null) {
            successCallback.complete(value);
        } else {
            JsFailCallback failureCallback = owner.failureCallback;
            if (failureCallback != null) {
                failureCallback.complete(value);
            }
        }
    }
}
