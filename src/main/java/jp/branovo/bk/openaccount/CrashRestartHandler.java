/*
 * Serves as an uncaught-exception handler that logs the crash, resets the activity's data, and
 * schedules the app's launch intent through AlarmManager about 100 ms ahead. It then finishes the
 * activity and kills the process, so the app starts again. The handler that was in place before is
 * kept and gets the same throwable in the finally block.
 */
package jp.branovo.bk.openaccount;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import java.util.Date;

import jp.branovo.bk.openaccount.utils.Logger;

public final class CrashRestartHandler implements Thread.UncaughtExceptionHandler {
    final MainActivity2 mainActivity;
    final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashRestartHandler(MainActivity2 mainActivity, Thread.UncaughtExceptionHandler defaultHandler) {
        this.mainActivity = mainActivity;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.d("!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!-!");

        try {
            Logger.e(Log.getStackTraceString(throwable));

            mainActivity.resetData();

            // Schedule a relaunch of the app shortly after the process is killed
            Intent launchIntent = mainActivity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
            launchIntent.setFlags(268435456);

            PendingIntent pendingIntent = PendingIntent.getActivity(mainActivity.getApplication(), 0, launchIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) mainActivity.getApplication().getSystemService(Context.ALARM_SERVICE);
            // RTC counts wall-clock milliseconds, so now plus 100L fires a tenth of a second
            // later.
            alarmManager.set(AlarmManager.RTC, (new Date()).getTime() + 100L, pendingIntent);

            mainActivity.mContext.finish();
            Process.killProcess(Process.myPid());


        } finally {
            // Because killProcess ends the process, this line is reached mainly when a step above
            // throws.
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
