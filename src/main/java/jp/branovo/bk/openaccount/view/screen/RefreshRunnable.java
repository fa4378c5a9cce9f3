/*
 * Calls the owner screen's updateScreen when the runnable is executed.
 */
package jp.branovo.bk.openaccount.view.screen;

public final class RefreshRunnable implements Runnable {
    final CameraScreen owner;

    public RefreshRunnable(CameraScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateScreen();
    }
}
