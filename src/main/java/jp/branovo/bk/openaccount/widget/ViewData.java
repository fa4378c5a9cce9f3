/*
 * onCreateView inflates the subclass's layout and hands convertView a WidgetHolder over it;
 * onStart then centres the window and sizes it from what the fluent setters stored. The setters
 * only store values, so they take effect at the dialog's next start.
 */
package jp.branovo.bk.openaccount.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import jp.branovo.bk.openaccount.ActivityController;

/**
 * Base of the small dialogs built from a layout (PIN input, NFC reading, shooting tips): the
 * subclass names the layout (setUpLayoutId) and fills its views (convertView); the size is in dp,
 * the margin in dp on each side, and outCancel tells whether a touch outside closes it.
 * transferToView hands a command to the web view screen behind it.
 */
public abstract class ViewData extends DialogFragment {
    protected int mLayoutResId;
    private int mWidth;
    private int mHeight;
    private int mMargin;
    private boolean mOutCancel = true;

    public abstract int setUpLayoutId();

    public abstract void convertView(WidgetHolder holder, ViewData ipc);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutResId = setUpLayoutId();
        View view = inflater.inflate(mLayoutResId, container, false);
        convertView(WidgetHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown embedded rather than as a dialog; then
        // there is no window to size.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        if (mWidth > 0) {
            params.width = Math.round(mWidth * metrics.density);
        } else {
            // No width set: the screen's width less the margin on both sides, e.g. 1080 px at
            // density 3 with margin 16 gives 1080 - 2 * 48 = 984 px.
            params.width = metrics.widthPixels - 2 * Math.round(mMargin * metrics.density);
        }
        // A height of zero or less leaves the height to the content.
        params.height = mHeight > 0 ? Math.round(mHeight * metrics.density) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(mOutCancel);
    }

    public ViewData setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public ViewData setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    public ViewData setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public ViewData show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so the dialog has no fixed tag to look up;
        // keep the returned instance instead.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /** Passes command (a page id or a commit_... command) to the activity's web view. */
    public void transferToView(String command) {
        // getActivity is null once detached, and instanceof is false for null, so the command is
        // then dropped with nothing shown.
        if (getActivity() instanceof ActivityController) {
            ((ActivityController) getActivity()).transitionWebView(command);
        }
    }
}
