/*
 * Dialog that copies the owner activity's system UI visibility flags onto its own decor view, so
 * its window shows the same bar state as the activity. The copy is made when the dialog is shown
 * and again each time its window gains focus.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(final Context context, final int themeResId) {
        super(context, themeResId);
    }

    public FullScreenDialog(final Context context) {
        super(context);
    }

    // オーナーActivityのシステムUI表示設定をダイアログにも適用する
    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus; losing focus leaves the dialog's flags as they are.
        if (hasFocus) {
            final Activity activity = getOwnerActivity();
            if (activity != null) {
                final Window window = activity.getWindow();
                final Window dialogWindow = getWindow();
                final View decorView = window.getDecorView();
                final View dialogDecorView = dialogWindow.getDecorView();
                // The activity's flags are read fresh each time, so changes made in the activity
                // after show are picked up here.
                final int visible = decorView.getSystemUiVisibility();

                // Activityと同じ表示設定に変更
                dialogDecorView.setSystemUiVisibility(visible);
            }
        }
    }

    @Override
    public void show() {
        final Window window = getWindow();
        // フォーカス不可の状態で表示し、表示設定を反映してから解除する
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // With no owner activity set, the copy is skipped in both show and the focus handler, and
        // the dialog keeps its own flags.
        final Activity activity = getOwnerActivity();
        if (activity != null) {
            final View dialogDecorView = window.getDecorView();
            final Activity ownerActivity = activity;
            final Window activityWindow = ownerActivity.getWindow();
            final View decorView = activityWindow.getDecorView();
            final int visible = decorView.getSystemUiVisibility();

            // Activityと同じ表示設定に変更
            dialogDecorView.setSystemUiVisibility(visible);
        }
        // Cleared on both paths, including when no owner activity is set, so the dialog can take
        // focus and input after showing.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
