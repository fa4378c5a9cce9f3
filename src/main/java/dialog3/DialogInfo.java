/*
 * Holds a dialog type, one message resource id and a list of message resource ids. The list starts
 * empty, and its getter returns the live list, so callers fill it in place.
 */
package dialog3;

import java.util.ArrayList;
import java.util.List;

public final class DialogInfo {

    private final int mDialogType;
    private final int mMessageResourceId;
    private final List<Integer> mMessageResourceIdList;

    public DialogInfo(int dialogType, int messageResourceId) {
        mDialogType = dialogType;
        mMessageResourceId = messageResourceId;
        mMessageResourceIdList = new ArrayList<>();
    }

    public final int getDialogType() {
        return mDialogType;
    }

    public final int getMessageResourceId() {
        return mMessageResourceId;
    }

    public final List<Integer> getMessageResourceIdList() {
        return mMessageResourceIdList;
    }

}
