/*
 * Static helpers that read the context's current resources: a dp-to-pixel conversion, a night-mode
 * test, and a recursive walk from a dialog's decor view that clears the split flag on every nested
 * view group.
 */
package jp.branovo.bk.openaccount.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * View helpers of the account-opening screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // Example: 24 dp at density 2.75 gives 66 px; 10.5 dp at density 1.5 gives 15.75, rounded
        // to 16.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isDarkMode(Context context) {
        // The mask drops the UI type bits, so an undefined night setting counts as not dark.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Keeps a second finger from reaching another view of the dialog while one is pressed. */
    public static void disableMotionEventSplitting(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            disableMotionEventSplitting(window.getDecorView());
        }
    }

    /** Turns off motion event splitting in view and every view group below it. */
    public static void disableMotionEventSplitting(View view) {
        // Plain views are passed over; only groups carry the flag.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setMotionEventSplittingEnabled(false);
            for (int i = 0; i < group.getChildCount(); i++) {
                disableMotionEventSplitting(group.getChildAt(i));
            }
        }
    }
}
