/*
 * Each timer tick posts a new TimeoutCheckTask to the activity's UI thread, since a TimerTask runs
 * on the Timer's own background thread.
 */
package jp.branovo.bk.openaccount;

import java.util.TimerTask;

public final class ScreenTimerTask extends TimerTask {
    final MainActivity2 mainActivity;

    public ScreenTimerTask(MainActivity2 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.runOnUiThread(new TimeoutCheckTask(this));
    }
}
