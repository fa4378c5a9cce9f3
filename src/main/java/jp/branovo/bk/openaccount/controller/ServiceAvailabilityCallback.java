/*
 * Handles the result of the service availability check started by the sheet screen's next button.
 * When the service is available and the shared linkage model holds driver's licence data, it
 * clears the OCR retake limit and copies the eligibility division in. It then sends the record as
 * JSON to the web view's setDriveInfo callback, clears the stored record and shows progress again.
 * When the service is unavailable, it shows error 20651. The progress shown by nextBtnClick is
 * always removed first.
 */
package jp.branovo.bk.openaccount.controller;

import app.jsbridge.JsBridge;
import app.ocr.model.DriveCardRecord;
import app.ocr.model.DriveCardResponse;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.AvailabilityCallback;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;

public final class ServiceAvailabilityCallback implements AvailabilityCallback {
    final SheetScreenController controller;

    public ServiceAvailabilityCallback(SheetScreenController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean available) {
        // Progress is removed before either branch, so the later showProgress call only runs when
        // data was actually sent.
        controller.removeProgress();
        if (available) {
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();

            DriveCardResponse response = new DriveCardResponse();
            // If no licence data is stored, nothing is sent and no progress is shown again.
            if (linkageInfoModel.getDriveInfoDataModel() != null) {
                DriveCardRecord driveInfoDataModel = linkageInfoModel.getDriveInfoDataModel();
                driveInfoDataModel.setOcrRetakeLimit(null);
                MainActivity2 activity = MainActivity2.getInstance();
                EligibilityInfo info = activity.getEligibleCustomerModel();
                // The raw division value is copied when present; otherwise the field is set to
                // null, so a value from an earlier pass is not kept.
                if (info != null && info.getEligibleCustomerDivRaw() != null) {
                    driveInfoDataModel.setEligibleCustomerDiv(info.getEligibleCustomerDivRaw() );
                } else {
                    driveInfoDataModel.setEligibleCustomerDiv(null);
                }
                response.setData(driveInfoDataModel);

                // The record is wrapped in a DriveCardResponse before conversion, so the JSON has
                // the record under the response's data field.
                String json = JsonUtils.convertObj2JSONString(response);
                JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setDriveInfo.value(), json);

                // The stored record is cleared after sending, so a second available result with no
                // new data sends nothing.
                linkageInfoModel.setDriveInfoDataModel(null);
                controller.showProgress();
            }
        } else {
            AppConfig.showErrorCode20651();
        }
    }
}
