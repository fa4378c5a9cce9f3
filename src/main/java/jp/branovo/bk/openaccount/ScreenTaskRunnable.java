/*
 * Runs one MainActivity2 action chosen by the code given at construction: 0 resets to the top
 * screen and 1 shows the screen error dialog.
 */
package jp.branovo.bk.openaccount;

public final class ScreenTaskRunnable implements Runnable {
    public final int action;
    public final MainActivity2 owner;

    public ScreenTaskRunnable(MainActivity2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.resetToTopScreen();
                break;
            case 1:
                owner.showScreenErrorDialog();
                break;
            // Any other code, such as 2 or −1, ends here.
            default:
                owner.transitionToIntroduction();
        }
    }
}
