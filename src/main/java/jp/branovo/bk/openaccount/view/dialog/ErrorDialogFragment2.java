/*
 * Builds the error dialog that is shown for a numeric dialog ID and holds the actions behind its
 * buttons. The constructor first resolves the ID. Under SDK use, IDs in the billions range are
 * reported to the SDK event handler and rewritten to a plain dialog ID; otherwise the ID is kept
 * as given. onCreateDialog takes the message from DialogRegistry, and a switch on the resolved ID
 * picks a builder method that attaches click listeners bound to this fragment. The public handlers
 * take a click's dialog and button arguments, and some also take a fragment. They reset the app,
 * open a help page in the browser, or send a navigateFlag payload to the WebView held by
 * LinkageInfoModel. onDismiss then either shows the same ID again or re-enables touch on the host
 * controller.
 */
package jp.branovo.bk.openaccount.view.dialog;

import jp.branovo.bk.openaccount.MainActivity2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.jsbridge.JsBridge;
import android.util.Pair;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.cr.R;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.sdk.SpaError;
import jp.branovo.bk.openaccount.utils.JsFunction;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.ViewUtils;
import jp.branovo.bk.openaccount.view.screen.CameraBaseScreen;
import jp.branovo.bk.openaccount.view.screen.RotatedScreen;
import jp.branovo.bk.openaccount.view.screen.WebViewFragment;
import dialog3.DialogRegistry;
import app.ekyc.model2.LinkageInfoModel;

/**
 * Error dialog whose buttons are chosen by dialog ID. The host activity must implement
 * ActivityController, and several handlers also cast it to MainActivity2.
 */
public class ErrorDialogFragment2 extends DialogFragment {

    public static final int NONE = 0;
    /**
     * Resolved dialog ID after the constructor's SDK mapping. The value -1, set by the no-argument
     * constructor, makes onCreateDialog dismiss at once. The button switch and onSdkErrorOkClicked
     * both branch on this value.
     */
    private final int mDialogId;
    /**
     * Host activity cast to ActivityController, assigned only in onCreateDialog. onDismiss and
     * onSdkErrorOkClicked dereference it, so both rely on onCreateDialog having run first.
     */
    private ActivityController mController; //UI制御コントローラー

    /**
     * When true, onDismiss asks the controller to show this same dialog ID again instead of
     * re-enabling touch.
     */
    private boolean mIsRetry = false; //リトライ
    private String TAG = "Tomo";
    /**
     * Set only by the SDK branch of the constructor, for an ID from 1000000000 to 1199999999, the
     * one billions range that matches no prefix. It makes onCreateDialog skip the switch and show
     * a single OK button.
     */
    private boolean forSpaCommon = false;

    /**
     * Returns the resolved ID, not the argument. Under SDK use a caller that passed 1300000123
     * gets 20703 back here.
     */
    public int getDialogId() {
        return mDialogId;
    }

    // --- フィールド群 ここまで ------------------------------------------------------------------

    // --- コンストラクタ ここから ---------------------------------------------------------------

    /**
     * @param dialogId システムダイアログID
     */
    public ErrorDialogFragment2(int dialogId) {
        // The mapping below runs only when the SDK handler reports SDK use. Outside it, the given
        // ID is stored unchanged.
        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        if (sdkEventHandler.isSdk()) {
            // Divisor for the billions digit, used only when no prefix in list matched.
            final int digit = 1000000000;
            // SDK利用時は上位桁でエラー種別を表し、対応するダイアログIDに置き換える
            int[] list = new int[]{2000000000, 1500000000, 1400000000, 1300000000, 1200000000};
            // Holds the error tag and the replacement dialog ID for the first matching prefix, or
            // null when none matched.
            Pair<String, Integer> val = null;
            // Prefixes are tried from largest to smallest because a quotient of 1 also holds
            // against smaller prefixes. For example, 1300000123 / 1200000000 is 1 too, so testing
            // 1200000000 first would map that ID to 20702 instead of 20703.
            for (int n : list) {
                Integer id = null;
                switch (n) {
                    case 1200000000:
                        id = 20702;
                        break;
                    case 1300000000:
                        id = 20703;
                        break;
                    case 1400000000:
                        id = 20704;
                        break;
                    case 1500000000:
                        id = 20705;
                        break;
                    case 2000000000:
                        id = 20624;
                        break;
                }
                // Worked example: 1300000123 gives a quotient of 0 for 2000000000, 1500000000 and
                // 1400000000, then 1 for 1300000000. That yields the tag SDK_ERROR_TAG_123 from
                // the remainder and the replacement ID 20703. Any ID from 1500000000 to 1999999999
                // lands on 20705.
                if (id != null && dialogId / n == 1) {
                    val = new Pair<>("SDK_ERROR_TAG_" + dialogId % n, id);
                } else {
                    // Cleared on each miss, so a null val after the loop means that no prefix
                    // matched.
                    val = null;
                }
                if (val != null) {
                    break;
                }
            }
            // Matched prefix: the tag string, not the number, is reported to the SDK handler, and
            // the fixed ID replaces the caller's ID.
            if (val != null) {
                sdkEventHandler.noticeErrorCode(val.first);
                dialogId = val.second;
            } else {
                // No prefix matched. An ID from 1000000000 to 1199999999 loses its billions digit
                // and turns on the single-OK layout; for example, 1000020001 becomes 20001. IDs
                // below 1000000000, including negative ones, pass through unchanged.
                int origin = dialogId;
                if (origin / digit > 0) {
                    forSpaCommon = true;
                    dialogId = dialogId % digit;
                }
                // The number reported here is the ID after stripping and before any SpaError
                // override.
                sdkEventHandler.noticeErrorCode(String.valueOf(dialogId));
                // When SpaError knows the ID, its override replaces it. forSpaCommon keeps the
                // value it got above, so an override does not bring back the per-ID buttons.
                final SpaError spaError = SpaError.find(dialogId);
                if (spaError != null) {
                    dialogId = spaError.getDialogIdOverride();
                }
            }
        }
        // Reached with and without SDK use, so mDialogId always holds the resolved value.
        mDialogId = dialogId;
    }

    /**
     * ダイアログIDを指定しない場合は、表示せずに閉じる。
     */
    public ErrorDialogFragment2() {
        // -1 is the sentinel that onCreateDialog checks in order to dismiss instead of building
        // buttons.
        mDialogId = -1;
    }

    // --- コンストラクタ ここまで ---------------------------------------------------------------

    // --- メソッド群 ここから -------------------------------------------------------------------

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity does not implement
        // ActivityController. It runs before the sentinel check because onDismiss also needs
        // mController on the immediate-dismiss path.
        mController = (ActivityController) getActivity();

        // Sentinel from the no-argument constructor: the dialog is dismissed and the superclass's
        // default dialog is returned, since onCreateDialog must still return a Dialog.
        if (mDialogId == -1) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Back presses and outside touches cannot close the dialog, so every close goes through a
        // handler that calls dismiss() and then through onDismiss.
        setCancelable(false);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        // The message comes from DialogRegistry for the resolved ID. The code below only decides
        // the buttons, their backgrounds and their listeners.
        builder.setMessage(DialogRegistry.getMessageResourceId(mDialogId));

        // ボタン表示処理
        // ダイアログIDに応じて必要なボタンを設定する
        if (forSpaCommon) {
            // The single-OK flag takes priority over the ID, so every ID stripped from the
            // billions range gets only this button, whatever its value.
            buildOkNegativeButtonOnly(builder);
        } else {
            // IDs that share a case get the same buttons and listeners. Adding an ID to an
            // existing group gives it that layout without a new builder method.
            switch (mDialogId) {
                case 102002: onCreateDialog_102002(builder); break;
                case 102003: onCreateDialog_102003(builder); break;
                case 20001: onCreateDialog_20001(builder); break;
                case 20002:
                case 20158:
                case 102009:
                    onCreateDialog_20002(builder); break;
                case 20003: onCreateDialog_20003(builder); break;
                case 20004:
                case 20011:
                    buildHelpAndOkButtons(builder); break;
                case 20005: buildOkButton(builder); break; //OKボタン1つ
                case 20068: onCreateDialog_20068(builder); break;
                case 20126: onCreateDialog_20126(builder); break;
                case 20176: buildHelpOkPositiveButtons(builder); break;
                case 20607:
                case 20609:
                    buildFragmentOkNegativeButton(builder); break;
                case 20611: buildFragmentButtons(builder); break;
                case 20614: onCreateDialog_20614(builder); break;
                case 20624: onCreateDialog_20624(builder); break;
                case 20635: onCreateDialog_20635(builder); break;
                case 20637: onCreateDialog_20637(builder); break;
                case 20657: onCreateDialog_20657(builder); break;
                case 20673: buildRedOkHelpButtons(builder); break; //okボタン赤
                case 20707: buildHomepageOkButtons(builder); break;
                case 20845: onCreateDialog_20845(builder); break;
                // Includes the four IDs that the constructor maps SDK prefixes to (20702 to
                // 20705). These share the SDK OK button with 20701 and the two six-digit variants.
                case 20701:
                case 20702:
                case 20703:
                case 20704:
                case 20705:
                case 207041:
                case 207051:
                    buildSdkErrorOkButton(builder); break;
                case 20178:
                case 20179:
                case 20180:
                case 20182:
                case 20183:
                case 20195:
                    onCreateDialog_20182(builder); break;
                case 20181:
                case 20185:
                case 20186:
                case 20187:
                case 20193:
                    onCreateDialog_20181(builder); break;
                case 20184: onCreateDialog_20184(builder); break;
                case 20188:
                case 20191:
                    onCreateDialog_20188(builder); break;
                case 20189:
                case 20190:
                    onCreateDialog_20189(builder); break;
                case 20192: buildOkPositiveButton(builder); break;
                case 20194: onCreateDialog_20194(builder); break;
                case 20075: onCreateDialog_20075(builder); break;
                case 20076: onCreateDialog_20076(builder); break;
                case 20077: onCreateDialog_20077(builder); break;
                case 20078: onCreateDialog_20078(builder); break;
                case 20079: onCreateDialog_20079(builder); break;
                case 20080: onCreateDialog_20080(builder); break;
                case 20081: onCreateDialog_20081(builder); break;
                case 20082: onCreateDialog_20082(builder); break;
                case 20083: onCreateDialog_20083(builder); break;
                case 20084: buildMsg20068Button(builder); break;
                case 20102: onCreateDialog_20102(builder); break;
                case 20103: onCreateDialog_20103(builder); break;
                case 20104: onCreateDialog_20104(builder); break;
                case 20105: onCreateDialog_20105(builder); break;
                case 20106: onCreateDialog_20106(builder); break;
                case 20107: onCreateDialog_20107(builder); break;
                case 20108: onCreateDialog_20108(builder); break;
                case 20109: onCreateDialog_20109(builder); break;
                case 20167:
                case 20170:
                    onCreateDialog_20167(builder); break;
                case 20168: onCreateDialog_20168(builder); break;
                case 20169:
                case 20171:
                    onCreateDialog_20169(builder); break;
                case 20630: onCreateDialog_20630(builder); break;
                case 20631: onCreateDialog_20631(builder); break;
                case 20632: onCreateDialog_20632(builder); break;
                case 20647: onCreateDialog_20647(builder); break;
                case 20648:
                case 20650:
                    onCreateDialog_20648(builder); break;
                case 20649: onCreateDialog_20649(builder); break;
                case 20858: onCreateDialog_20858(builder); break;
                case 20859: onCreateDialog_20859(builder); break;
                case 20860: onCreateDialog_20860(builder); break;
                case 20861: onCreateDialog_20861(builder); break;
                case 20862: onCreateDialog_20862(builder); break;
                case 20863: onCreateDialog_20863(builder); break;
                case 20864: onCreateDialog_20864(builder); break;
                // Any ID without a case, including one produced by the constructor or by a
                // SpaError override, gets a single OK button from onCreateDialog_continue.
                default: onCreateDialog_continue(builder); break;
            }
        }

        // After building, focus highlighting is removed from the whole window tree starting at the
        // decor view's root, and motion event splitting is turned off for the dialog.
        Dialog dialog = builder.create();
        disableFocusHighlight(dialog.getWindow().getDecorView().getRootView());
        ViewUtils.disableMotionEventSplitting(dialog);
        return dialog;

    }

    // フォーカスハイライトを子ビューまで再帰的に無効化する
    public static void disableFocusHighlight(View v) {
        // View.setDefaultFocusHighlightEnabled exists from API level 26, so this method needs at
        // least that level.
        v.setDefaultFocusHighlightEnabled(false);
        // Works like an instanceof check. Each ViewGroup's children are visited depth-first, so
        // every descendant of v is covered.
        if (ViewGroup.class.isAssignableFrom(v.getClass())) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                disableFocusHighlight(child);
            }
        }
    }

    private void onCreateDialog_102002(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new ClearStateClickListener(this));
    }

    private void onCreateDialog_102003(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new CancelClickListener(this));
    }

    private void onCreateDialog_20001(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new StoragePermissionListener(this));
    }

    private void onCreateDialog_20002(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new AppInfoListener(this));
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new FinishActivityListener(this));
    }

    /**
     * Under SDK use this ID gets the SDK OK button instead. The check runs here at build time, not
     * in the constructor.
     */
    private void onCreateDialog_20003(AlertDialogBuilder builder) {
        if (AppConfig.getInstance().getSdkEventHandler().isSdk()) {
            buildSdkErrorOkButton(builder);
            return;
        }
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DefaultActionListener2(this));
    }

    private void onCreateDialog_20068(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsClickListener(this));
    }

    private void onCreateDialog_20126(AlertDialogBuilder builder) {
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new GooglePlayListener(this));
    }

    private void onCreateDialog_20614(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DefaultActionListener3(this));
    }

    /**
     * 20624 is also the ID that the constructor maps the 2000000000 prefix to. Under SDK use it
     * gets the SDK OK button; otherwise it gets the fragment-bound OK and help buttons.
     */
    private void onCreateDialog_20624(AlertDialogBuilder builder) {
        if (AppConfig.getInstance().getSdkEventHandler().isSdk()) {
            buildSdkErrorOkButton(builder);
            return;
        }
        buildFragmentHelpButtons(builder);
    }

    private void onCreateDialog_20635(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DefaultActionListener4(this));
    }

    private void onCreateDialog_20637(AlertDialogBuilder builder) {
        //ok
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DefaultActionListener5(this));
    }

    private void onCreateDialog_20657(AlertDialogBuilder builder) {
        LinkageInfoModel.getInstance();
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieShotDismissListener4(this));
    }

    private void onCreateDialog_20845(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    /**
     * Shared by six IDs in the switch. The single OK sits in the positive slot with a white
     * background, unlike the negative-slot OK used by most one-button layouts.
     */
    private void onCreateDialog_20182(AlertDialogBuilder builder) {
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieShotProceedListener(this));
    }

    private void onCreateDialog_20181(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new SerfieShotDismissListener(this));
    }

    private void onCreateDialog_20184(AlertDialogBuilder builder) {
        LinkageInfoModel.getInstance();
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieShotRetryListener(this));
    }

    private void onCreateDialog_20188(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new SerfieShotDismissListener2(this));
    }

    private void onCreateDialog_20189(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new SerfieShotDismissListener3(this));
    }

    private void onCreateDialog_20194(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new BaseActionClickListener(this));

        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieShotOkListener(this));
    }

    private void onCreateDialog_20075(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsListener(this));
    }

    private void onCreateDialog_20076(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener2(this));
    }

    private void onCreateDialog_20077(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
        builder.setNegativeBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_red);
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102close, new CallBlockedListener(this));
    }

    private void onCreateDialog_20078(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
    }

    private void onCreateDialog_20079(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new CallBlockedDismissListener(this));
    }

    private void onCreateDialog_20080(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_msg20068L, new WebViewTransitionClickListener(this));
    }

    private void onCreateDialog_20081(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener3(this));
    }

    private void onCreateDialog_20082(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener4(this));
    }

    private void onCreateDialog_20083(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissClickListener(this));
    }

    private void onCreateDialog_20102(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsListener2(this));
    }

    private void onCreateDialog_20103(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsListener3(this));
    }

    private void onCreateDialog_20104(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_20105(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
        builder.setNegativeBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_red);
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102close, new CallMyNumberBlockedListener(this));
    }

    private void onCreateDialog_20106(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
    }

    private void onCreateDialog_20107(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new CallMyNumberBlockedListener(this));
    }

    private void onCreateDialog_20108(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_msg20068L, new MyNumberInfoClickListener(this));
    }

    private void onCreateDialog_20109(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_20167(AlertDialogBuilder builder) {
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new LayoutChangeClickListener(this));
    }

    private void onCreateDialog_20168(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new HpUrl03ClickListener(this));
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieDetectionDismissListener(this));
    }

    private void onCreateDialog_20169(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new BackScreenListener(this));
    }

    private void onCreateDialog_20630(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new HpUrl01ClickListener(this));

        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new CallBlockedDismissListener2(this));
    }

    private void onCreateDialog_20631(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new OpenHpSiteListener(this));

        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new CallMyNumberBlockedListener2(this));
    }

    private void onCreateDialog_20632(AlertDialogBuilder builder) {
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieShotCloseListener(this));
    }

    private void onCreateDialog_20647(AlertDialogBuilder builder) {
        // OkOnly
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new SerfieShotCloseListener(this));
    }

    private void onCreateDialog_20648(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new OpenHpSiteListener(this));

        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new SerfieDetectionListener(this));
    }

    private void onCreateDialog_20649(AlertDialogBuilder builder) {
        // OkOnly
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new SerfieShotConfirmListener(this));
    }

    private void onCreateDialog_20858(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsListener4(this));
    }

    private void onCreateDialog_20859(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_ps102setting, new NfcSettingsListener5(this));
    }

    private void onCreateDialog_20860(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new CallMyNumberBlockedListener(this));
    }

    private void onCreateDialog_20861(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_20862(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_20863(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_20864(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DismissListener(this));
    }

    private void onCreateDialog_continue(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new DefaultActionListener(this));
    }

    /**
     * Called for each dismissal, including the immediate one for the -1 sentinel. That is why
     * mController is assigned before that check in onCreateDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mIsRetry) {
            mController.showSystemDialog(mDialogId);
        } else {
            mController.enableTouch();
        }
    }

    /**
     * The current fragment is read when the dialog is built and handed to the listener. A click
     * therefore acts on the screen that was shown at build time, even if another screen is shown
     * by then.
     */
    public final void buildFragmentOkNegativeButton(AlertDialogBuilder builder) {
        ActivityController controller = (ActivityController) getActivity();
        Fragment currentFragment = controller.getCurrentFragment();
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new FragmentDialogClickListener(this, currentFragment, 4));
    }

    public final void buildFragmentButtons(AlertDialogBuilder builder) {
        ActivityController controller = (ActivityController) getActivity();
        Fragment currentFragment = controller.getCurrentFragment();
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        // Both buttons share the captured fragment and differ only in index: 2 for OK and 3 for
        // help.
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new FragmentDialogClickListener(this, currentFragment, 2));
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new FragmentDialogClickListener(this, currentFragment, 3));
    }

    /**
     * The integer passed to IndexedDialogClickListener selects which handler it runs. The same
     * number means different things for FragmentDialogClickListener.
     */
    public final void buildRedOkHelpButtons(AlertDialogBuilder builder) {
        ((ActivityController) getActivity()).getCurrentFragment();
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_red);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 1));
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new IndexedDialogClickListener(this, 2));
    }

    public final void buildHelpAndOkButtons(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new HpUrl03ClickListener(this));
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        // The help button here uses its own listener class. Only the OK button is routed through
        // an index, 11.
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 11));
    }

    public final void buildHelpOkPositiveButtons(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new IndexedDialogClickListener(this, 6));
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 7));
    }

    public final void buildSdkErrorOkButton(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 9));
    }

    public final void buildMsg20068Button(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_msg20068L, new IndexedDialogClickListener(this, 8));
    }

    public final void buildOkButton(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 0));
    }

    public final void buildHomepageOkButtons(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new IndexedDialogClickListener(this, 4));
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 5));
    }

    /**
     * The only builder used when forSpaCommon is set, whatever the resolved ID.
     */
    public final void buildOkNegativeButtonOnly(AlertDialogBuilder builder) {
        builder.setNegativeButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 3));
    }

    public final void buildOkPositiveButton(AlertDialogBuilder builder) {
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new IndexedDialogClickListener(this, 10));
    }

    /**
     * Used for 20624 outside SDK use. OK gets index 0 and help gets index 1, both bound to the
     * fragment that was current at build time.
     */
    public final void buildFragmentHelpButtons(AlertDialogBuilder builder) {
        ActivityController controller = (ActivityController) getActivity();
        Fragment currentFragment = controller.getCurrentFragment();
        builder.setPositiveBackground(R.drawable.mufg_openaccount_system_alert_btn_radius_white);
        builder.setPositiveButton(R.string.mufg_openaccount_ps102ok, new FragmentDialogClickListener(this, currentFragment, 0));
        builder.setNegativeButton(R.string.mufg_openaccount_ps102show_hp, new FragmentDialogClickListener(this, currentFragment, 1));
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * assumes MainActivity2. This handler opens the browser but does not dismiss the dialog.
     */
    public final void onHpSixClicked(DialogInterface dialog, int which) {
        MainActivity2 activity = (MainActivity2) requireActivity();
        activity.showWebBrowser(R.string.mufg_openaccount_url_hp_06);
    }

    /**
     * With a WebView present, sends navigateFlag "1" through the showErrorDialog callback; without
     * one, resets the app instead. Both paths then dismiss.
     */
    public final void onErrorNavigateClicked(DialogInterface dialog, int which) {
        LinkageInfoModel controller = LinkageInfoModel.getInstance();
        WebView webView = controller.getWebView();
        // There is no WebView to notify, so the app is reset through the MainActivity2 singleton
        // and the method returns early after closing.
        if (webView == null) {
            MainActivity2 main = MainActivity2.getInstance();
            main.resetApp();
            dismiss();
            return;
        }
        //navigateFlagに「1」を設定してshowErrorDialogを呼び出す
        HashMap<String, Object> param = new HashMap<>();
        // The payload nests data under a top-level "data" key, giving a data object with
        // navigateFlag "1" once serialized.
        HashMap<String, Object> data = new HashMap<>();
        param.put("data", data);
        data.put("navigateFlag","1");

        JsBridge.fireCallBack(webView, JsFunction.showErrorDialog.value(), JsonUtils.convertObj2JSONString(param));

        //ダイアログを閉じる
        dismiss();
    }

    /**
     * Picks the page ID sent to the WebView from the driver-license image block ID held by
     * LinkageInfoModel, then dismisses.
     */
    public final void onDriverLicenseClicked(DialogInterface dialog, int which) {
        LinkageInfoModel mWebviewInitManager = LinkageInfoModel.getInstance();
        HashMap<String, String> data = new HashMap<>();
        int blockId = mWebviewInitManager.getmIdBlockDriverLicenseImg();
        // 0 maps to sh1scrcst016 and 9 maps to sh1scrcst007. Any other value leaves data empty,
        // and the callback still fires with that empty map.
        switch (blockId) {
            case 0:
                data.put("pageId", "sh1scrcst016");
                break;
            case 9:
                data.put("pageId", "sh1scrcst007");
                break;
        }
        // Unlike the navigateFlag handlers, this uses the getICReaderDriverInfo callback with a
        // flat map and no "data" wrapper.
        JsBridge.fireCallBack(mWebviewInitManager.getWebView(), JsFunction.getICReaderDriverInfo.value(), JsonUtils.convertMapToJsonString(data));

        dismiss();
    }

    public final void onSdkErrorOkClicked(DialogInterface dialog, int which) {
        // Uses the resolved ID, so an SDK error passed as 1500000042 arrives here as 20705. The
        // fragment check is evaluated only for 20705 and 207051. For example, 20702 resets at
        // once, while 20705 on a non-WebViewFragment screen only closes.
        int dialogId = getDialogId();
        // The app is reset for every ID except 20705 and 207051. Those two also reset when the
        // current screen is WebViewFragment. In every other case the dialog is only closed.
        if ((dialogId != 20705 && dialogId != 207051)
                || mController.getCurrentFragment() instanceof WebViewFragment) {
            MainActivity2.getInstance().resetApp();
            dismiss();
            return;
        }
        dismiss();
    }

    /**
     * Sends navigateFlag "1" on any screen and closes. Compare onSerfieDismissClicked, which sends
     * it only on a RotatedScreen.
     */
    public final void onDismissClicked(DialogInterface dialog, int which) {
        onDialogCallBackBlinkSerfieShot("1");
        dismiss();
    }

    /**
     * The flag is sent only when the captured fragment is a RotatedScreen; a null fragment fails
     * the instanceof test. The dialog is dismissed in every case.
     */
    public final void onSerfieDismissClicked(Fragment currentFragment, DialogInterface dialog, int which) {
        if(currentFragment instanceof RotatedScreen) {
            //navigateFlag => "1"
            onDialogCallBackBlinkSerfieShot("1");
        }
        dismiss();
    }

    public final void onBlinkSerfieClicked(DialogInterface dialog, int which) {
        //navigateFlag => "1"
        onDialogCallBackBlinkSerfieShot("1");
        dismiss();
    }

    /**
     * On a RotatedScreen the flag is sent and this branch does not call dismiss(). Any other
     * fragment, including null, resets the app and closes the dialog.
     */
    public final void onFragmentResetClicked(Fragment currentFragment, DialogInterface dialog, int which) {
        if(currentFragment instanceof RotatedScreen) {
            //navigateFlag => "1"
            onDialogCallBackBlinkSerfieShot("1");
        } else {
            MainActivity2 mainActivity = MainActivity2.getInstance();
            mainActivity.resetApp();
            dismiss();
        }
    }

    /**
     * Same branching as onFragmentResetClicked: the RotatedScreen path sends navigateFlag "1"
     * without calling dismiss().
     */
    public final void onFragmentRestartClicked(Fragment currentFragment, DialogInterface dialog, int which) {
        if (currentFragment instanceof RotatedScreen) {
            onDialogCallBackBlinkSerfieShot("1");
        } else {
            MainActivity2.getInstance().resetApp();
            dismiss();
        }
    }

    /**
     * onResetAppClicked, onResetClicked and onRestartClicked all reset through the MainActivity2
     * singleton and then dismiss, like the static resetAppAndDismiss.
     */
    public final void onResetAppClicked(DialogInterface dialog, int which) {
        // アプリをリセットする
        MainActivity2.getInstance().resetApp();
        dismiss();
    }

    public final void onResetClicked(DialogInterface dialog, int which) {
        MainActivity2 mainActivity = MainActivity2.getInstance();
        mainActivity.resetApp();
        dismiss();
    }

    public final void onRestartClicked(DialogInterface dialog, int which) {
        MainActivity2.getInstance().resetApp();
        dismiss();
    }

    /**
     * Sends navigateFlag "1", then sets the static AppConfig.isError20192 flag before closing.
     * Code that reads the flag after this click sees true.
     */
    public final void onError20192Clicked(DialogInterface dialog, int which) {
        //navigateFlag => "1"
        onDialogCallBackBlinkSerfieShot("1");
        AppConfig.isError20192 = true;
        dismiss();
    }

    /**
     * This sends {"data":{"navigateFlag":flag}} to the WebView held by LinkageInfoModel.
     */
    public void onDialogCallBackBlinkSerfieShot(String navigateFlag) {
        // The WebView is read from the LinkageInfoModel singleton on each call, so the payload
        // goes to whichever WebView the singleton holds at that moment.
        LinkageInfoModel controller = LinkageInfoModel.getInstance();
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        param.put("data", data);
        data.put("navigateFlag",navigateFlag);

        JsBridge.fireCallBack(controller.getWebView(), JsFunction.showErrorDialog.value(), JsonUtils.convertObj2JSONString(param));
    }

    /**
     * On a RotatedScreen this sends navigateFlag "2" with keepAlive. Elsewhere it opens help page
     * 05, taking the dev or production URL resource from AppConfig.hpUrlEnvDev. No branch
     * dismisses the dialog.
     */
    public final void onScreenCloseClicked(Fragment currentFragment, DialogInterface dialog, int which) {
        if (currentFragment instanceof RotatedScreen) {
            navigateErrorFlag();
        } else if (AppConfig.hpUrlEnvDev) {
            MainActivity2 activity = (MainActivity2) getActivity();
            activity.showWebBrowser(R.string.mufg_openaccount_url_hp_05_dev);
        } else {
            //「本番環境」
            MainActivity2 activity = (MainActivity2) getActivity();

            activity.showWebBrowser(R.string.mufg_openaccount_url_hp_05_prod);
        }
    }

    /**
     * Opens help page 01 without checking the screen. The URL resource depends on
     * AppConfig.hpUrlEnvDev, and the dialog stays open.
     */
    public final void onHpOneClicked(DialogInterface dialog, int which) {
        if(AppConfig.hpUrlEnvDev) {
          MainActivity2 activity = (MainActivity2) getActivity();
          activity.showWebBrowser(R.string.mufg_openaccount_url_hp_01_dev);
        } else {
          // 本番環境
          MainActivity2 activity = (MainActivity2) getActivity();
          activity.showWebBrowser(R.string.mufg_openaccount_url_hp_01_prod);
        }
    }

    /**
     * Sends navigateFlag "2" with keepAlive on any screen and does not dismiss.
     */
    public final void onCloseClicked(DialogInterface dialog, int which) {
        navigateErrorFlag();
    }

    /**
     * Same branching as onScreenCloseClicked, except that the non-rotated path opens help page 01
     * instead of 05.
     */
    public final void onHelpButtonClicked(Fragment currentFragment, DialogInterface dialog, int which) {
        if (currentFragment instanceof RotatedScreen) {
            navigateErrorFlag();
        } else if (AppConfig.hpUrlEnvDev) {
            MainActivity2 activity = (MainActivity2) getActivity();
            activity.showWebBrowser(R.string.mufg_openaccount_url_hp_01_dev);
        } else {
            //『本番環境』
            MainActivity2 activity = (MainActivity2) getActivity();
            activity.showWebBrowser(R.string.mufg_openaccount_url_hp_01_prod);
        }
    }

    /**
     * Static, so it needs no fragment instance. It differs from the "1" payload by also setting
     * keepAlive to "1", so the data object carries navigateFlag "2" and keepAlive "1".
     */
    public static void navigateErrorFlag() {
        LinkageInfoModel controller = LinkageInfoModel.getInstance();
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        param.put("data", data);
        data.put("navigateFlag","2");
        data.put("keepAlive", "1");

        JsBridge.fireCallBack(controller.getWebView(), JsFunction.showErrorDialog.value(), JsonUtils.convertObj2JSONString(param));
    }

    // アプリをリセットしてダイアログを閉じる
    public static void resetAppAndDismiss(ErrorDialogFragment2 fragment) {
        // Static helper that takes the fragment explicitly; it has the same effect as
        // onResetAppClicked.
        MainActivity2.getInstance().resetApp();
        fragment.dismiss();
    }

    // 画面の戻るボタンを押下した扱いにする
    public static void pressBackButton(ErrorDialogFragment2 fragment) {
        // This acts only when the fragment under that tag is a CameraBaseScreen. Otherwise
        // it does nothing.
        Fragment screen = fragment.getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(11331));
        // A missing fragment also fails this test, because findFragmentByTag returns null and null
        // is no instance. callOnClick runs the back button's own click listener, as a tap would.
        if (screen instanceof CameraBaseScreen) {
            ((CameraBaseScreen) screen).getBackBtn().callOnClick();
        }
    }

    /**
     * Static accessor for the resolved ID; it returns the same value as getDialogId().
     */
    public static int dialogIdOf(ErrorDialogFragment2 fragment) {
        return fragment.mDialogId;
    }

    // 表示中のWebView画面を遷移させる
    public static void transitionWebView(ErrorDialogFragment2 fragment, String target) {
        // getActivity() must implement ActivityController. The fragment is read at call time,
        // unlike the builders that capture it when the dialog is built.
        Fragment currentFragment = ((ActivityController) fragment.getActivity()).getCurrentFragment();
        // Exact class comparison: a subclass of WebViewFragment does not match, and nothing
        // happens for it or for a null fragment.
        if (currentFragment != null && currentFragment.getClass() == WebViewFragment.class) {
            ((WebViewFragment) currentFragment).transitionWebView(target);
        } else if (currentFragment != null && currentFragment.getClass() == WebViewFragment.class) {
            ((WebViewFragment) currentFragment).transitionWebView(target);
        }
    }

}
