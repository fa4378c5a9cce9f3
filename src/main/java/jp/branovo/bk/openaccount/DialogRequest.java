/*
 * Holds a dialog fragment, its tag and a show flag in final fields set by the constructor; the
 * getters are static and take the request as an argument, so a null request throws
 * NullPointerException.
 */
package jp.branovo.bk.openaccount;

import androidx.fragment.app.DialogFragment;

public final class DialogRequest {
    private final DialogFragment mDialog;
    private final String mTag;
    private final boolean mIsShow;

    public DialogRequest(DialogFragment dialog, String tag, boolean isShow) {
        this.mDialog = dialog;
        this.mTag = tag;
        this.mIsShow = isShow;
    }

    public static DialogFragment getDialog(DialogRequest request) {
        return request.mDialog;
    }

    public static boolean isShow(DialogRequest request) {
        return request.mIsShow;
    }

    public static String getTag(DialogRequest request) {
        return request.mTag;
    }
}
