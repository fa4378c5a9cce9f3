/*
 * Any message delivered to this Handler, whatever its what code or payload, sets the activity's
 * mIsEnableTouch flag to true.
 */
package jp.branovo.bk.openaccount;

import android.os.Handler;
import android.os.Message;

public final class TouchEnableHandler extends Handler {
    final MainActivity2 mainActivity;

    public TouchEnableHandler(MainActivity2 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        mainActivity.mIsEnableTouch = true;
    }
}
