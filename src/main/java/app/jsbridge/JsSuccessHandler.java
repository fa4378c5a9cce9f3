/*
 * The success completion that postMessage builds for each bridged call. Each completion is logged.
 * When the message carried a success id, the result is sent to that JavaScript callback through
 * completeJsCall, and both Success and Fail entries for the method are removed. Without an id it
 * only logs.
 */
package app.jsbridge;

import java.util.HashMap;

import jp.branovo.bk.openaccount.utils.Logger;

public final class JsSuccessHandler
implements JsSuccessCallback {
    public final JsBridge bridge;
    public final String methodName;
    public final String callbackId;

    public JsSuccessHandler(JsBridge jsBridge, String methodName, String callbackId) {
        this.bridge = jsBridge;
        this.methodName = methodName;
        this.callbackId = callbackId;
    }

    @Override
    public final void complete(Object result) {
        // The cast requires a String or null.
        String retValue = (String)result;
        String methodName = this.methodName;
        Logger.info("SuccessHandler: " + methodName + ", retValue: " + retValue);
        String callbackId = this.callbackId;
        // A JsSuccessHandler with an id clears the registry even if fireCallBack might still want
        // that id.
        if (callbackId != null) {
            JsBridge.completeJsCall(this.bridge, callbackId, retValue);
            HashMap registry = JsBridge.callbackRegistry;
            registry.remove(methodName + "Success");
            registry.remove(methodName + "Fail");
        }
    }
}
