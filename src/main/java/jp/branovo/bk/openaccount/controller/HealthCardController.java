/*
 * Sends the stored health card OCR record to the web view and logs the health card analytics
 * event. nextBtnClick acts once per stored record: it blanks the retake limit, sends the record as
 * the setHealthCardInfo callback, clears it from LinkageInfoModel and shows progress.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import app.ocr.model.HealthCardRecord;
import app.ocr.model.HealthCardResponse;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import app.jsbridge.JsBridge;
import app.ekyc.model2.LinkageInfoModel;
import app.parser.ResponseDataParser;
import app.model.ResponseData;

public final class HealthCardController extends ScreenControllerBase {

    public HealthCardController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * 健康保険証情報をWebViewへ渡す
     */
    public void nextBtnClick() {
        LinkageInfoModel model = LinkageInfoModel.getInstance();
        HealthCardResponse healthCardResponse = new HealthCardResponse();
        HealthCardRecord healthCardRecord = model.getHealthCardInfoDataModel();
        // With no stored record, the tap does nothing, and no progress indicator is shown either.
        if (healthCardRecord != null) {
            // The retake limit is nulled on the shared record object itself before serialization.
            healthCardRecord.setOcrRetakeLimit(null);
            healthCardResponse.setData(healthCardRecord);

            String data = JsonUtils.convertObj2JSONString(healthCardResponse);

            JsBridge.fireCallBack(model.getWebView(),
                    ApiActionType.setHealthCardInfo.value(),
                    data);

            // Clearing the record makes a repeated tap a no-op until a new record is stored.
            model.setHealthCardInfoDataModel(null);
            showProgress();
        }
    }

    /**
     * カードチェックの結果を取得する
     */
    public ResponseData getCardCheckResult(String result) {
        ResponseDataParser parser = new ResponseDataParser();
        return parser.parse(result);
    }

    /**
     * トラッキング情報を送信
     */
    public void appsFlyerLogEvent(Context mContext, boolean wasActive) {
        // wasActive false logs id09s3; true logs id11s3.
        if (!wasActive) {
            AnalyticsLogger.logEvent(mContext, "id09s3", "id09s3");
        }else {
            AnalyticsLogger.logEvent(mContext, "id11s3", "id11s3");
        }
    }
}
