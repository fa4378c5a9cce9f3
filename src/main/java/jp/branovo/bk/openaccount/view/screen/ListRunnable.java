/*
 * Defers a WebViewFragment step that takes a list until the runnable is run: index 0 clears
 * fragments and returns, and any other index removes the selfie shot and transitions.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.List;

/**
 * WebView用のRunnableクラス.
 */
public final class ListRunnable implements Runnable {

    public final int actionIndex;
    public final WebViewFragment helper;
    public final List items;

    public ListRunnable(WebViewFragment helper, List items, int actionIndex) {
        this.actionIndex = actionIndex;
        this.helper = helper;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0:
                helper.clearFragmentsAndReturn(items);
                break;
            default:
                helper.removeSelfieShotAndTransition(items);
                break;
        }
    }
}
