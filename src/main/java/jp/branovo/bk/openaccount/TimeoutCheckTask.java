/*
 * Runs on the UI thread once per timer tick and adds one to the activity's currentTime. On four
 * excluded screen codes it restarts the timeout timer. On any other screen it asks isTimeover, and
 * when that is true it restarts the timer and calls timeOut.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.bk.openaccount.utils.Logger;

public final class TimeoutCheckTask implements Runnable {
    final ScreenTimerTask timerTask;

    public TimeoutCheckTask(ScreenTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        ++timerTask.mainActivity.currentTime;
        boolean timeover;
        // Screens on which the timeout is not checked
        int excludedScreen = (timerTask.mainActivity.mCurrentScreen == 99) || (timerTask.mainActivity.mCurrentScreen == 0)
                || (timerTask.mainActivity.mCurrentScreen == 1) || (timerTask.mainActivity.mCurrentScreen == 11340) ? 1 : 0;
        if (excludedScreen != 0) {
            timerTask.mainActivity.restartTimeoutTimer();
        } else {
            timeover = timerTask.mainActivity.isTimeover();
            if (timeover) {
                Logger.d("time out is over");
                timerTask.mainActivity.restartTimeoutTimer();
                timerTask.mainActivity.timeOut();
            }
        }

    }
}
