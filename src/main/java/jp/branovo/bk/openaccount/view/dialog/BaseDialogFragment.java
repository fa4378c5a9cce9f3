/*
 * Base for dialog fragments that read a dialog id and a screen id from their arguments, build a
 * controller for that screen through ScreenRegistry, and show an ImmersiveDialog with the
 * subclass's layout. onCreateDialog prepares the window and sets the content, then calls
 * setupDialog so subclasses can find their views. It also turns off focus highlighting and
 * motion-event splitting for the whole tree. On dismiss the controller's enableTouch runs, so
 * onCreateDialog must have run first. On each resume the fragment dismisses itself if the
 * activity's dialog list no longer holds its id.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.utils.ViewUtils;
import app.screen.ScreenRegistry;

public abstract class BaseDialogFragment<Controller extends ScreenControllerBase> extends DialogFragment {
    public static final String BUNDLE_KEY_DIALOG_ID = "bundle.key.dialogId";
    private Controller controller;

    public final ScreenControllerBase getController() {
        return this.controller;
    }

    /**
     * Walks every descendant depth first, because each child keeps its own highlight setting.
     */
    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
        if (ViewGroup.class.isAssignableFrom(view.getClass())) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                disableFocusHighlight(viewGroup.getChildAt(i));
            }
        }
    }

    public abstract int getLayoutId();

    public int getDialogId() {
        // The arguments must be set; a missing key reads as 0.
        return getArguments().getInt(BUNDLE_KEY_DIALOG_ID);
    }

    public int getScreenId() {
        return getArguments().getInt("bundle.key.screenId");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        this.controller = (Controller) ScreenRegistry.getScreenMetaData(getScreenId()).createController((MainActivity2) getActivity());
        ImmersiveDialog immersiveDialog = new ImmersiveDialog(getActivity());
        // Feature 1 (no title) has to be requested before setContentView; the window throws if it
        // is requested later.
        immersiveDialog.getWindow().requestFeature(1);
        immersiveDialog.getWindow().setFlags(1024, 256);
        // A colour of 0 is fully transparent, so only the layout's own drawing is visible.
        immersiveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        immersiveDialog.setContentView(getLayoutId());
        setupDialog(immersiveDialog);
        immersiveDialog.getWindow().getDecorView();
        disableFocusHighlight(immersiveDialog.getWindow().getDecorView().getRootView());
        ViewUtils.disableMotionEventSplitting(immersiveDialog);
        return immersiveDialog;
    }

    public abstract void setupDialog(Dialog dialog);

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.controller.enableTouch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dialog id 100 is checked against list 100, and every other id against list 101.
        int listId = 101;
        if (getDialogId() == 100) {
            listId = 100;
        }
        if (!((MainActivity2) getActivity()).checkDialogList(listId, getDialogId())) {
            dismiss();
        }
    }
}
