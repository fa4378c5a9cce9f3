/*
 * A ValueCallback that logs a script's result together with the callback name it was built with.
 */
package app.jsbridge;

import android.webkit.ValueCallback;

import jp.branovo.bk.openaccount.utils.Logger;

public final class JsCallBackLogger
implements ValueCallback {
    public final String callbackName;

    public JsCallBackLogger(String callbackName) {
        this.callbackName = callbackName;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // evaluateJavascript delivers its result as a JSON-encoded String, so the cast holds for
        // it.
        String value = (String)result;
        Logger.info("fireJSCallBackListener: " + this.callbackName + ", value:" + value);
    }
}
