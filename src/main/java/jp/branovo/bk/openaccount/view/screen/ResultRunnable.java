package jp.branovo.bk.openaccount.view.screen;

import app.jsbridge.JsSuccessCallback;

/**
 * WebViewFragmentへ結果を渡すRunnableクラス.
 */
public final class ResultRunnable implements Runnable {

    public final int actionIndex;
    public final WebViewFragment helper;
    public final JsSuccessCallback result;

    public ResultRunnable(WebViewFragment helper, JsSuccessCallback result, int actionIndex) {
        this.actionIndex = actionIndex;
        this.helper = helper;
        this.result = result;
    }

    @Override
    public final void run() {
        // Index 0 resets the app (back to the splash). Every other index handles back
        // navigation with the callback.
        switch (actionIndex) {
            case 0:
                helper.resetAppAndComplete(result);
                break;
            default:
                helper.handleBackNavigation(result);
                break;
        }
    }
}
