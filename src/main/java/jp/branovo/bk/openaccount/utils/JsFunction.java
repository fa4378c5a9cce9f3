/*
 * value() returns name(), so each constant must be spelled exactly like the page function it
 * fires, e.g. showErrorDialog.
 */
package jp.branovo.bk.openaccount.utils;

/**
 * Functions of the account-opening page whose registered call-backs the native side fires through
 * JsBridge.fireCallBack; value() is the function's name on the page.
 */
public enum JsFunction {
    showErrorDialog,
    getICReaderDriverInfo;

    public String value() {
        return name();
    }
}
