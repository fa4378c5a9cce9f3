/*
 * Returns false for every touch, marking it as not consumed, so the view and its other handlers
 * still receive the event and nothing here changes it.
 */
package jp.branovo.bk.openaccount;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class IgnoreTouchListener implements View.OnTouchListener {
    final MainActivity2 mainActivity;

    public IgnoreTouchListener(MainActivity2 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return false;
    }
}
