/*
 * Runnable that calls startCapture on the given CameraBaseScreen when it runs.
 */
package jp.branovo.bk.openaccount.view.screen;

public final class RefreshRunnable2 implements Runnable {
    final CameraBaseScreen screen;

    public RefreshRunnable2(CameraBaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.startCapture();
    }
}
