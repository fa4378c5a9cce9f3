/*
 * Defers a StartController step until run. Mode 0 checks storage permission, and any other mode
 * moves to the first screen. StartController uses mode 0 from checkPermission and mode 1 once
 * permission is granted.
 */
package jp.branovo.bk.openaccount.controller;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final StartController controller;

    public SwitchRunnable(StartController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.handleStoragePermission();
                return;
            default:
                this.controller.moveToFirstScreen();
                return;
        }
    }
}
