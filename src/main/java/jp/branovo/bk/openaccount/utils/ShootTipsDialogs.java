/*
 * Static helpers that show ItemConverter dialogs and record each one in mShowingDialogMap under a
 * string key, so clearAllNFCDialog can dismiss them together. Each show method registers its
 * dialog before showing it, and each close path removes its key before dismissing. The NFC
 * dialog's cancel also clears icReadFlg and passes cancelCommand on through transferToView. Both
 * manual tips methods reuse the NFC reading layout, putting the tips text in its message view.
 */
package jp.branovo.bk.openaccount.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.widget.ItemConverter;
import jp.branovo.bk.openaccount.widget.ViewData;
import jp.branovo.bk.openaccount.widget.WidgetHolder;

/**
 * The dialogs over the shooting and NFC screens: the NFC reading dialog, the manual shooting tips
 * of the driving licence and My Number card, and the registry of the dialogs now showing (keyed
 * "1" NFC reading, "2" card read, "3" tips, "4" and "5" the PIN inputs) so that all can be closed
 * at once. icReadFlg is set while an IC card is being read.
 */
public final class ShootTipsDialogs {
    /**
     * Static and shared by every screen; registering a second dialog under a key already present
     * replaces the first in the map without closing it.
     */
    public static final Map<String, ViewData> mShowingDialogMap = new HashMap<>();

    /**
     * Within this class it is only ever set to false, in the NFC dialog's cancel.
     */
    public static boolean icReadFlg = false;

    private ShootTipsDialogs() {
    }

    /** Closes every registered dialog and empties the registry. */
    public static void clearAllNFCDialog() {
        for (ViewData dialog : mShowingDialogMap.values()) {
            // isAdded skips dialogs not yet attached or already removed; dismissAllowingStateLoss
            // also works after the activity has saved its state.
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
        // The map is cleared after the loop, since removing entries while iterating over values()
        // would throw ConcurrentModificationException.
        mShowingDialogMap.clear();
    }

    /**
     * Shows the "hold the card to the phone" dialog; its button cancels the reading by passing
     * cancelCommand to the web view.
     */
    public static void showNFCReadDialog(FragmentActivity activity, String title, String message, String cancelCommand) {
        ItemConverter dialog = ItemConverter.newInstance();
        // Registered before show, so clearAllNFCDialog can reach it once it is added.
        mShowingDialogMap.put("1", dialog);
        dialog.setLayoutId(LayoutIds.mufg_openaccount_dialog_nfc_mynumber_reading)
                .setConvertListener((holder, data) -> {
                    holder.setText(ViewIds.title, title);
                    holder.setText(ViewIds.message, message);
                    holder.setOnClickListener(ViewIds.cancel, v -> {
                        // Order on cancel: the flag goes off, the registry entry goes, and the
                        // command reaches the web view before the dialog closes.
                        icReadFlg = false;
                        mShowingDialogMap.remove("1");
                        data.transferToView(cancelCommand);
                        data.dismiss();
                    });
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * The licence and My Number variants share one implementation and differ only in the text
     * passed in.
     */
    public static void showDLManualShootTips(FragmentActivity activity, String title, String tips) {
        showManualShootTips(activity, title, tips);
    }

    public static void showMNManualShootTips(FragmentActivity activity, String title, String tips) {
        showManualShootTips(activity, title, tips);
    }

    private static void showManualShootTips(FragmentActivity activity, String title, String tips) {
        ItemConverter dialog = ItemConverter.newInstance();
        // Key "3"; onShootTipsCloseClick and onTipsClick remove it again.
        mShowingDialogMap.put("3", dialog);
        dialog.setLayoutId(LayoutIds.mufg_openaccount_dialog_nfc_mynumber_reading)
                .setConvertListener((holder, data) -> {
                    holder.setText(ViewIds.title, title);
                    holder.setText(ViewIds.message, tips);
                    // The cancel button here closes the tips instead of cancelling a reading.
                    holder.setOnClickListener(ViewIds.cancel, v -> onShootTipsCloseClick(holder, data, v));
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(activity.getSupportFragmentManager());
    }

    /** The tips button: shows the tips text in the dialog's message. */
    public static void onShootTipsClick(WidgetHolder holder, ViewData data, View view) {
        // The text comes from the clicked view's tag; a view without a tag leaves the message
        // unchanged.
        Object text = view.getTag();
        if (text != null) {
            holder.setText(ViewIds.message, text.toString());
        }
    }

    public static void onShootTipsCloseClick(WidgetHolder holder, ViewData data, View view) {
        // The entry is removed before dismiss so clearAllNFCDialog does not try to close the same
        // dialog again.
        mShowingDialogMap.remove("3");
        data.dismiss();
    }

    /** A tips link: passes text (a page id) to the web view and closes the dialog. */
    public static void onTipsClick(ViewData data, String text, View view) {
        // Same order as the close button: deregister, pass the text on, then dismiss.
        mShowingDialogMap.remove("3");
        data.transferToView(text);
        data.dismiss();
    }
}
