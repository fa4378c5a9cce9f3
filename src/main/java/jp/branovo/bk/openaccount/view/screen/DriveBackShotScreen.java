/*
 * Screen that photographs the back of a driver's licence. initViews binds the views and restores
 * saved state, and createDetection starts a manual-capture card-back detection. handleDetected
 * shows the captured picture, and onPictureProcessed sends its OCR data through the controller.
 * sendAPIResponseBack posts a CardCheckResponseTask to the UI thread, and that task either retries
 * or calls the static onAnalysisFinished, which stores the image and marks the shot as taken.
 * mIsStartDetection stops a second detection from starting while one is running, and mInstance
 * exposes the live screen from initViews until onDestroyView.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.content.res.Resources;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.co.elbelio.ekyc.camera.detection.CardBackDetection;
import jp.co.elbelio.ekyc.camera.setting.CardBackDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.SheetScreenController;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;

/**
 * EKYC OCR画面
 * 免許証の裏面を撮影します。
 */
public class DriveBackShotScreen extends CameraBaseScreen<SheetScreenController> {

    /**
     * Static handle to the most recently initialised screen; it is null before initViews and after
     * onDestroyView.
     */
    public static DriveBackShotScreen mInstance;

    /**
     * Set true just before startDetection, and reset to false after a detection result, on leaving
     * the screen, and when analysis finishes.
     */
    public boolean mIsStartDetection = false;
    public DetectionClass detectionClass;

    private byte[] mDetectedImg;
    /**
     * Reset to 0 on every handleDetected call, so only the first detection result is ever read.
     */
    private int index;



    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_dl_back_shot;
    }

    @Override
    public final void initViews(View view) {
        mInstance = this;

        setEKYCCameraView((EKYCCameraView) view.findViewById(ViewIds.back_camera_view));
        setMsgView((TextView) view.findViewById(ViewIds.back_shot_msg_view));

        // ShootingTarget 初期化
        setShootingTarget(ShootingTarget.LICENSE_BACK);

        // 戻るボタンの初期化
        setBackBtn((RelativeLayout) view.findViewById(ViewIds.front_shot_back_button));
        // 画像表示領域の初期化
        setPreview((ImageView) view.findViewById(ViewIds.back_shot_preview));

        setTitleBackground(view.findViewById(ViewIds.title_background));
        setTitle((TextView) view.findViewById(ViewIds.back_shot_title));
        setTitleSub((TextView) view.findViewById(ViewIds.back_shot_title_sub));
        setMessage((TextView) view.findViewById(ViewIds.back_shot_message));

        setLeftButton((ImageButton) view.findViewById(ViewIds.back_shot_left_button));
        setRightButton((ImageButton) view.findViewById(ViewIds.back_shot_right_button));
        setRightButton2((ImageButton) view.findViewById(ViewIds.back_shot_right_button2));

        // restoreFromArguments must run after all the views above are set, because it works on them
        // through the getters.
        restoreFromArguments();
        buttonSwitch();
    }

    /**
     * 初回撮影処理
     */
    @Override
    public final void startCapture() {
        // 戻るボタン動作設定
        getBackBtn().setOnClickListener(new ScreenClickListener2(this, 0));

        getLeftButton().setOnClickListener(new ScreenClickListener2(this, 1));

        // 右ボタン共通の撮影処理
        final ScreenClickListener2 rightcClickListener = new ScreenClickListener2(this, 2);
        // One ScreenClickListener2 of type 2 is shared by both right buttons, and each button
        // wraps it in a NestedClickListener tagged 0 or 1. startCapture runs again after each
        // analysis and retry, and setOnClickListener replaces the earlier listeners rather than
        // adding to them.
        getRightButton().setOnClickListener(
                new NestedClickListener(this, rightcClickListener, 0));
        getRightButton2().setOnClickListener(
                new NestedClickListener(this, rightcClickListener, 1));

        // Only the left and first right buttons are re-enabled here; the enabled state of the
        // second right button is left unchanged.
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public void createDetection() {
        // A detection that is already running is kept; this prevents a second CardBackDetection
        // from being built on the same camera view.
        if (mIsStartDetection) { return; }

        MainActivity2 activity = (MainActivity2) getActivity();
        Resources res = activity.getResources();
        // 操作説明のDialog表示
        ShootTipsDialogs.showDLManualShootTips(
                activity,
                res.getString(StringIds.mufg_openaccount_msg_manual_shoot_title2),
                res.getString(StringIds.mufg_openaccount_msg_manual_shoot_tips2));

        // DetectionClass 初期化設定
        CardBackDetectionSetting setting = (CardBackDetectionSetting) SettingUtils
                .createSettingInstance(SettingUtils.SettingType.CARD_BACK, getContext());

        // 手動撮影させるため、setUseManualCapture をtrueとする
        setting.setUseManualCapture(true);
        // タイムアウト設定（ミリ秒）
        setting.setTimeout(600000L);

        // 照度不足時のガイドメッセージ設定
        CommonSetting.GuideMsg insufficientBrightnessGuideMsg = setting.getInsufficientBrightnessGuideMsg();
        insufficientBrightnessGuideMsg.setMsg("明るい場所で撮影してください");
        insufficientBrightnessGuideMsg.setSize(15.0F);
        insufficientBrightnessGuideMsg.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setInsufficientBrightnessGuideMsg(insufficientBrightnessGuideMsg);

        // 手動撮影モードのガイドメッセージ設定
        CommonSetting.GuideMsg guideMsg = setting.getCardBackManualModeGuideMsg();
        guideMsg.setMsg("");
        setting.setCardBackManualModeGuideMsg(guideMsg);

        // The camera and message views passed here are the ones set in initViews, so this must run
        // after initViews.
        DetectionClass d = new CardBackDetection(getActivity(), getEKYCCameraView(), getMsgView(), setting);
        // Only error and timeout listeners are registered; a captured image is delivered through
        // the listener passed to capture() in onCaptureClick.
        detectionClass = d;
        // エラー発生通知
        d.setOnErrorListener(new BackShotDetectionListener(this));
        // タイムアウト通知
        d.setOnTimeoutListener(new BackShotDetectionListener(this));

        // 背面検出処理の開始
        mIsStartDetection = true;
        // The flag is set before detection starts, so a re-entrant createDetection call returns
        // early.
        d.startDetection();
    }


    @Override
    public final void onPictureProcessed() {
        Logger.d("Card check analysis start!!");

        LinkageInfoModel model = LinkageInfoModel.getInstance();

        // The OCR data is handed to the controller together with the shared web view before the
        // preview is cleared.
        getController().callSH1APICST008(model.getWebView(), getOCRData());

        if ((getShootingTarget() == ShootingTarget.LIVENESS_SELFIE)
                || (getShootingTarget() == ShootingTarget.BLINK_SELFIE)) {
            // バックプレビューは表示しない。
        } else {
            // The preview is hidden, and its image is replaced with a transparent resource and
            // then cleared, for every target other than the two selfie targets.
            getPreview().setVisibility(View.INVISIBLE);
            getPreview().setImageResource(android.R.color.transparent);
            getPreview().setImageBitmap(null);
        }

        // The previous bitmap is recycled and then set to null so that the recycled bitmap is not
        // drawn or recycled again.
        if (getPrevBitmap() != null) {
            getPrevBitmap().recycle();
            setPrevBitmap(null);
            System.gc();
        }
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        View view = getView();
        // There is nothing to update when the fragment has no view or the layout lacks the
        // eligibility label.
        if (view == null) { return; }

        // 対象顧客ラベルを表示する
        final TextView title = (TextView) view.findViewById(ViewIds.title_eligible_customer);
        if (title == null) { return; }

        MainActivity2 main = MainActivity2.getInstance();
        EligibilityInfo info = (main != null) ? main.getEligibleCustomerModel() : null;

        // The label is shown only when both the eligibility info and its label id exist; otherwise
        // GONE removes it from the layout.
        if (info != null && info.getLabelDescId() != null) {
            title.setVisibility(View.VISIBLE);
            title.setText(info.getLabelDescId().intValue());
        } else {
            title.setVisibility(View.GONE);
        }
    }

    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static handle stops it from referring to a destroyed screen.
        mInstance = null;
    }

    /** Send retrieved API response data back */
    public void sendAPIResponseBack(
            Object params,
            final JsSuccessCallback success,
            final JsFailCallback fail) {

        // Each callback is optional; when the matching callback is null, nothing is sent, and on
        // the success side the response task is not posted either.
        if (params == null) {
            // レスポンスがない場合
            if (fail != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("message", "No API response data!!!"); //$NON-NLS-1$
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                fail.complete(object.toString());
            }
        } else {
            if (success != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("message", "API response data received!"); //$NON-NLS-1$

                    // The success callback completes right after posting, before
                    // CardCheckResponseTask has processed the response on the UI thread.
                    getActivity().runOnUiThread(
                            new CardCheckResponseTask(DriveBackShotScreen.this, params));
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                // 成功コールバックを呼び出す
                success.complete(object.toString());
            }
        }
    }

    /**
     * The same dialog is shown whatever code and onEkyc hold.
     */
    public final void showTimeoutDialog(int code, int onEkyc) {
        getController().showDialog(101, 20144);
    }

    public final void handleDetected(ArrayList<CardBackDetection.CardBackDetectionResult> arrayList) {
        // Precondition: arrayList is non-empty, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        index = 0;
        // 背面の検出が成功したら
        CardBackDetection.CardBackDetectionResult result = arrayList.get(index);

        // 停止
        detectionClass.stopDetection();
        // プレビュー画面を表示
        pictureTaken(result.getBitmap());
        // Clearing the flag after the picture is taken allows createDetection to start a fresh
        // detection later.
        mIsStartDetection = false;
        setIsStartTakeShot(true);
    }

    public final void handleDetectionErrors(List<Integer> errorList) {
        // 210101の場合は撮影をやり直す
        if (errorList.contains(210101)) {
            // 再取得
            startCapture();
            // In this case detection is not stopped; capture is simply rebound.
            return;
        }

        detectionClass.stopDetection();
        // エラーコードの種別毎に分ける
        if(errorList.contains(210004)) {
            // Codes are checked in order, so a list such as [210005, 210004] shows the 20141
            // dialog, because 210004 is tested first.
            getController().showDialog(101, 20141);
        } else if (errorList.contains(210005) || errorList.contains(210006) || errorList.contains(210007)) {
            getController().showDialog(101, 20142);
        } else {
            getController().showDialog(101, 20139);
        }
    }

    /**
     * Precondition: createDetection has already stored a CardBackDetection; the cast and the call
     * depend on it.
     */
    public final void onCaptureClick(View arg0) {
        ((CardBackDetection) detectionClass).capture(new BackShotDetectionListener(this));
    }

    public final void onCloseClick2(View arg0) {
        // Once a shot has been taken, the screen is left without touching detection.
        if (isTakeShot()) {
            onBackPressed();
            return;
        }
        detectionClass.stopDetection();
        mIsStartDetection = false;
        onBackPressed();
    }

    public final void onBackClick(View arg0) {
        if (isTakeShot()) {
            onBackPressed();
            return;
        }

        // detectionClass may still be null if detection was never created. Going back also records
        // "12" as the current picture in the shared model, which onCloseClick2 does not do.
        if (detectionClass != null) {
            detectionClass.stopDetection();
        }
        mIsStartDetection = false;
        LinkageInfoModel model = LinkageInfoModel.getInstance();
        model.setCurrentPicture("12");
        onBackPressed();
    }

    public final void guardedClick(final View.OnClickListener listener, final View view) {
        // Nothing happens unless checkPermission() passes. Buttons are disabled first; if a shot
        // already exists, the capture state is reset and the controller advances instead of the
        // wrapped listener running.
        if (checkPermission()) {
            disableButtons();
            if (isTakeShot()) {
                resetCaptureState();
                getController().nextBtnClick();
                startCapture();
                return;
            }
            listener.onClick(view);
        }
    }

    public final void guardedAction(final View.OnClickListener listener, final View view) {
        // Same as guardedClick, but with no permission check and no resetCaptureState before
        // advancing.
        disableButtons();
        if (isTakeShot()) {
            getController().nextBtnClick();
            startCapture();
            return;
        }
        listener.onClick(view);
    }

    /**
     * Static so that CardCheckResponseTask can finish the analysis on any screen instance it
     * holds.
     */
    public static void onAnalysisFinished(DriveBackShotScreen screen) {
        LinkageInfoModel model = LinkageInfoModel.getInstance();
        // NO_WRAP produces a Base64 string without line breaks, which is then stored as the
        // licence-back preview image in the shared model.
        String imageBase64 = Base64.encodeToString(screen.getTakeData(), Base64.NO_WRAP);
        model.getDriveInfoDataModel().getPreviewImages().setDriveBackImage(imageBase64);
        screen.getController().removeProgress();
        screen.setIsStartTakeShot(false);
        // The shot is marked as taken before startCapture rebinds the buttons, so later button
        // presses see isTakeShot() as true.
        screen.setTakeShot(true);
        screen.updateScreenState();
        screen.buttonSwitch();
        screen.mIsStartDetection = false;
        screen.logAppsFlyer();
        screen.startCapture();
        // buttonSwitch runs again after startCapture, so the setEnabled calls inside startCapture
        // do not have the last word on button state.
        screen.buttonSwitch();
        Logger.d("Drivers license ocr analysis finish!!");
    }
}
