/*
 * Generic message dialog whose layout, texts and clickable views all come from DialogRegistry by
 * dialog id. Each registered view's clicks go through ButtonTapListener to the DialogController.
 * When the app runs as an SDK, onCreateDialog first reports the original id as an error code and
 * may swap in another id from SdkErrorMapper. The override is set before super.onCreateDialog, so
 * getLayoutId, setupDialog and the base class's resume check all see the replacement id.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import dialog3.DialogRegistry;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.DialogController;
import jp.branovo.bk.openaccount.sdk.SdkErrorMapper;

public class MessageDialogFragment extends BaseDialogFragment<DialogController> {
    /**
     * Null means the id from the arguments bundle is used.
     */
    protected Integer dialogIdOverride = null;

    @Override
    public final void setupDialog(Dialog dialog) {
        int dialogId = getDialogId();
        View decorView = dialog.getWindow().getDecorView();
        int messageResourceId = DialogRegistry.getMessageResourceId(dialogId);
        int dialogTypeId = DialogRegistry.getDialogTypeId(dialogId);
        // Types 20 and 27 take text from a message list. The first entry goes to the main text
        // view, and the second goes to a second view made visible (0 is View.VISIBLE). A list
        // shorter than two leaves both views untouched.
        if (dialogTypeId == 20 || dialogTypeId == 27) {
            List<Integer> messageResourceIdList = DialogRegistry.getMessageResourceIdList(dialogId);
            if (messageResourceIdList.size() >= 2) {
                ((TextView) decorView.findViewById(ViewIds.dialog_message_text)).setText(messageResourceIdList.get(0).intValue());
                TextView textView = (TextView) decorView.findViewById(ViewIds.dialog_message_text2);
                textView.setText(messageResourceIdList.get(1).intValue());
                textView.setVisibility(0);
            }
        } else {
            ((TextView) decorView.findViewById(ViewIds.dialog_message_text)).setText(messageResourceId);
        }
        // Registered ids that are absent from this layout come back null and are skipped.
        for (int viewId : DialogRegistry.getViewIds(dialogId)) {
            View view = decorView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(new ButtonTapListener(this));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return DialogRegistry.getLayoutId(getDialogId());
    }

    @Override
    public int getDialogId() {
        Integer num = this.dialogIdOverride;
        if (num != null) {
            return num.intValue();
        }
        return super.getDialogId();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (AppConfig.getInstance().getSdkEventHandler().isSdk()) {
            int dialogId = getDialogId();
            // Reports the id before any override, as a decimal string: for example, id 305 is sent
            // as "305".
            AppConfig.getInstance().getSdkEventHandler().noticeErrorCode(String.valueOf(dialogId));
            SdkErrorMapper sdkErrorMapper = SdkErrorMapper.find(dialogId);
            if (sdkErrorMapper != null) {
                this.dialogIdOverride = sdkErrorMapper.getDialogIdOverride();
            }
        }
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
