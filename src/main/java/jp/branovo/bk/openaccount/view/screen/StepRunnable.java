/*
 * Runs one WebViewFragment navigation step chosen by the index fixed at construction: 0 returns to
 * the last screen, 1 goes to the top screen, and any other index dismisses all dialogs.
 */
package jp.branovo.bk.openaccount.view.screen;

/**
 * WebViewFragmentの処理を実行するRunnableクラス.
 */
public final class StepRunnable implements Runnable {

    public final int actionIndex;
    public final WebViewFragment helper;

    public StepRunnable(WebViewFragment helper, int actionIndex) {
        this.actionIndex = actionIndex;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0:
                helper.returnToLastScreen();
                break;
            case 1:
                helper.goToTopScreen();
                break;
            default:
                helper.dismissAllDialogs2();
                break;
        }
    }
}
