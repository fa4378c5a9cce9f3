/*
 * Controls the passport screen. It logs the id09s5 or id11s5 event depending on screen mode. The
 * next button marks the current picture as "42" before moving to screen 11211, and going back
 * sends the web view a setPassPortInfo callback with an empty data object.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;

public final class PassportController extends ScreenControllerBase {
    public PassportController(ActivityController controller) {
        super(controller);
    }

    public void appsFlyerLogEvent(Context context, boolean isReObservationScreen) {
        if (!isReObservationScreen) {
            AnalyticsLogger.logEvent(context, "id09s5", "id09s5");
        } else {
            AnalyticsLogger.logEvent(context, "id11s5", "id11s5");
        }
    }

    public void nextBtnClick(){
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        Logger.i("currentPage:" + linkageInfoModel.getCurrentPicture());
        // ResidentCardController reads "42" to choose the passport events id10s5 and id12s5, so
        // the value is set before the transition. The log lines on either side record the value
        // before and after the change.
        linkageInfoModel.setCurrentPicture("42");
        Logger.i("currentPage:" + linkageInfoModel.getCurrentPicture());
        transitionScreen(11211);
    }

    /**
     * The payload is always {"data":{}}. This is the same action ResidentCardController uses to
     * deliver the two passport image ids.
     */
    public void passportInfoBack(){
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        JSONObject data = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("data", data);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setPassPortInfo.value(), dataObject.toString());
    }
}
