/*
 * Receives the service availability answer for the My Number card screen. On a positive answer it
 * takes the stored card record from LinkageInfoModel, clears its OCR retake limit and sets its
 * eligible customer division from the current eligibility model. It then wraps the record in a
 * MyNumberResponse and fires setMyNumCardInfo to the web view. On a negative answer it shows error
 * 20651.
 */
package jp.branovo.bk.openaccount.controller;

import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.ocr.model.MyNumberRecord;
import app.ocr.model.MyNumberResponse;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.AvailabilityCallback;
import jp.branovo.bk.openaccount.utils.JsonUtils;

public final class MyNumCardResultCallback implements AvailabilityCallback {
    final MyNumCardController controller;

    public MyNumCardResultCallback(MyNumCardController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean applicable) {
        // Removes the progress that nextBtnClick showed, before either branch runs.
        this.controller.removeProgress();
        if (applicable) {
            LinkageInfoModel instance = LinkageInfoModel.getInstance();
            MyNumberResponse myNumberResponse = new MyNumberResponse();
            MyNumberRecord myNumCardInfoParamModel = instance.getMyNumCardInfoParamModel();
            if (myNumCardInfoParamModel != null) {
                myNumCardInfoParamModel.setOcrRetakeLimit(null);

                EligibilityInfo eligibleCustomerModel = MainActivity2.getInstance().getEligibleCustomerModel();
                if (eligibleCustomerModel != null && eligibleCustomerModel.getEligibleCustomerDivRaw() != null) {
                    myNumCardInfoParamModel.setEligibleCustomerDiv(eligibleCustomerModel.getEligibleCustomerDivRaw());
                } else {
                    // An explicit null overwrites any division already on the record, so a stale
                    // value is not sent.
                    myNumCardInfoParamModel.setEligibleCustomerDiv(null);
                }

                myNumberResponse.setData(myNumCardInfoParamModel);
                String json = JsonUtils.convertObj2JSONString(myNumberResponse);
                JsBridge.fireCallBack(instance.getWebView(), ApiActionType.setMyNumCardInfo.value(), json);

                // Clearing the stored record makes a repeated positive answer send nothing,
                // because the null check above then skips the whole block. Progress is shown again
                // while the web view handles the data.
                instance.setMyNumCardInfoParamModel(null);
                this.controller.showProgress();
            }
        } else {
            AppConfig.showErrorCode20651();
        }
    }
}
