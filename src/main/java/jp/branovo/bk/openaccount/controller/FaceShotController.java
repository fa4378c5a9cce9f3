/*
 * Passes the captured face image to the web view and logs analytics for the face shot screen.
 * moveToSH1SCRCST026 reads the image from the InformationModel singleton and the eligibility
 * division from MainActivity2, then wraps them in an ApiResponse. It serializes that with
 * JsonUtils and fires it as the startShottingFace callback on the web view held in
 * LinkageInfoModel.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import app.kyc.CustomerEligibility;
import app.kyc.ApiResponse;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import app.jsbridge.JsBridge;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;

public final class FaceShotController extends ScreenControllerBase {

    public FaceShotController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * 顔画像をWebViewへ渡す
     */
    public void moveToSH1SCRCST026() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        InformationModel informationModel = InformationModel.getInstance();

        ApiResponse faceShotRequest = new ApiResponse();
        CustomerEligibility faceShotData = new CustomerEligibility();

        String imgFace = informationModel.getmImgFace();
        faceShotData.setImgFace(imgFace);

        MainActivity2 mainActivity = MainActivity2.getInstance();
        // MainActivity2.getInstance() is used here without a null check, so this method needs the
        // activity instance to exist.
        EligibilityInfo eligibleCustomerModel = mainActivity.getEligibleCustomerModel();
        // The division is the raw value when present; otherwise the field is set explicitly to
        // null before serialization.
        if (eligibleCustomerModel != null && eligibleCustomerModel.getEligibleCustomerDivRaw() != null) {
            faceShotData.setEligibleCustomerDiv(eligibleCustomerModel.getEligibleCustomerDivRaw());
        } else {
            faceShotData.setEligibleCustomerDiv(null);
        }

        faceShotRequest.setData(faceShotData);

        String data = JsonUtils.convertObj2JSONString(faceShotRequest);

        JsBridge.fireCallBack(linkageInfoModel.getWebView(),
                ApiActionType.startShottingFace.value(), data);
        // The progress indicator is shown only after the callback has been fired.
        showProgress();
    }

    /**
     * トラッキング情報を送信
     */
    public void appsFlyerLogEvent(Context mContext, boolean wasActive) {
        // The mapping runs the other way from the driver license controller: wasActive true logs
        // id14s1 and false logs id14s2, each with the c variant when an eligibility division is
        // set.
        if (wasActive) {
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(mContext, "id14s1c", "id14s1c");
            } else {
                AnalyticsLogger.logEvent(mContext, "id14s1", "id14s1");
            }
        } else {
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(mContext, "id14s2c", "id14s2c");
            } else {
                AnalyticsLogger.logEvent(mContext, "id14s2", "id14s2");
            }
        }
    }
}
