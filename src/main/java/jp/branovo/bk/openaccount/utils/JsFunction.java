package jp.branovo.bk.openaccount.utils;

/**
 * Functions of the account-opening page that the native side calls through JsBridge.callJs; value()
 * is the function's name on the page.
 */
public enum JsFunction {
    showErrorDialog,
    getICReaderDriverInfo;

    public String value() {
        return name();
    }
}
