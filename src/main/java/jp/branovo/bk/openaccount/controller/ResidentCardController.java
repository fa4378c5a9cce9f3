/*
 * Runs the image screen shared by resident cards and passports, steering by state held in the
 * LinkageInfoModel singleton. That state is the supplement card type ("2" for the resident card
 * path, anything else packed as a passport), the JuminhyouMaisu value ("1" or "2") and the current
 * picture code ("51", "52" or "42"). nextBtnClick either advances from "51" to "52" or calls
 * moveToSH1SCRCST031. That method packs the stored image ids into a JSON response, fires it to the
 * web view and resets the picture code.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.ocr.model.ResidentCardInfo;
import app.ocr.model.ResidentCardResponse;
import app.ocr.model.ResidentCardSides;
import app.ocr.model.PassportInfo;
import app.ocr.model.PassportRecord;
import app.ocr.model.PassportResponse;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.JsonUtils;

/**
 * Controller for the resident card and passport image screen.
 *
 */
final public class ResidentCardController extends ScreenControllerBase {

    final static public int USE_CAMERA_REQUEST_CODE = 2;

    /**
     * Instantiates a new controller.
     *
     * @param controller the activity controller
     */
    public ResidentCardController(ActivityController controller) {
        super(controller);
    }

    /**
     * Picks the event from the current picture code: "42" gives the s5 pair, "52" the s4b pair and
     * "51" the s4a pair. Each pair uses id10 on the first pass and id12 on re-observation. Any
     * other value, including null, logs nothing.
     */
    public void appsFlyerLogEvent(Context context, boolean isReObservationScreen) {
        String currentPicture = LinkageInfoModel.getInstance().getCurrentPicture();
        if ("42".equals(currentPicture)) {
            if (!isReObservationScreen) {
                AnalyticsLogger.logEvent(context, "id10s5", "id10s5");
            } else {
                AnalyticsLogger.logEvent(context, "id12s5", "id12s5");
            }
        } else if ("52".equals(currentPicture)) {
            if (!isReObservationScreen) {
                AnalyticsLogger.logEvent(context, "id10s4b", "id10s4b");
            } else {
                AnalyticsLogger.logEvent(context, "id12s4b", "id12s4b");
            }
        } else if ("51".equals(currentPicture)) {
            if (!isReObservationScreen) {
                AnalyticsLogger.logEvent(context, "id10s4a", "id10s4a");
            } else {
                AnalyticsLogger.logEvent(context, "id12s4a", "id12s4a");
            }
        }
    }

    /**
     * Returns true when storage permission is held. Otherwise it shows system dialog 20158 and
     * returns false, so callers must stop on false.
     */
    public boolean checkPermission() {
        if (!this.checkStoragePermission()) {
            showSystemDialog(20158);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing while the picture code is null, so a second call after the reset at the end is
     * a no-op.
     */
    public void moveToSH1SCRCST031() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        InformationModel.getInstance();
        if (linkageInfoModel.getCurrentPicture() != null) {
            if ("2".equals(linkageInfoModel.getSupplementCardType())) {
                ResidentCardResponse residentCardResponse = new ResidentCardResponse();
                ResidentCardInfo residentCardInfo = new ResidentCardInfo();
                ResidentCardSides residentCardSides = new ResidentCardSides();
                // Only matching combinations set images. A count of "1" with picture "51" sends
                // image 2_1, and a count of "2" with picture "52" sends images 2_1 and 2_2. Any
                // other combination still sends a response, carrying an empty sides object.
                if ("1".equals(linkageInfoModel.getJuminhyouMaisu())) {
                    if ("51".equals(linkageInfoModel.getCurrentPicture())) {
                        residentCardSides.setResidentCardIOneImage(linkageInfoModel.getmImgId2_1());
                    }
                } else if ("2".equals(linkageInfoModel.getJuminhyouMaisu())) {
                    if ("52".equals(linkageInfoModel.getCurrentPicture())) {
                        residentCardSides.setResidentCardIOneImage(linkageInfoModel.getmImgId2_1());
                        residentCardSides.setResidentCardITwoImage(linkageInfoModel.getmImgId2_2());
                    }
                }
                residentCardInfo.setResidentCardInfo(residentCardSides);
                residentCardResponse.setData(residentCardInfo);
                String json = JsonUtils.convertObj2JSONString(residentCardResponse);
                JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setResidentCardInfo.value(), json);
                showProgress();
            } else {
                // For any supplement type other than "2", image 2_1 becomes the identification
                // column and image 2_2 the entry column.
                PassportResponse passportResponse = new PassportResponse();
                PassportRecord passportRecord = new PassportRecord();
                PassportInfo passportInfo = new PassportInfo();
                passportInfo.setPassportIdentificationColumn(linkageInfoModel.getmImgId2_1());
                passportInfo.setPassportEntryColumn(linkageInfoModel.getmImgId2_2());
                passportRecord.setPassportInfo(passportInfo);
                passportResponse.setData(passportRecord);
                String json = JsonUtils.convertObj2JSONString(passportResponse);
                JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setPassPortInfo.value(), json);
                showProgress();
            }
            // Cleared after either branch, so appsFlyerLogEvent and nextBtnClick match no picture
            // code until one is set again.
            linkageInfoModel.setCurrentPicture(null);
        }
    }

    public void nextBtnClick() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        // Example: type "2", count "2" and picture "51" fail the first test and match the second.
        // The picture becomes "52" and screen 11223 is shown for the second image. On the next
        // click "52" passes the first test and the data is sent. Type "1" always goes straight to
        // sending, and any other state does nothing.
        if (("2".equals(linkageInfoModel.getSupplementCardType()) && "1".equals(linkageInfoModel.getJuminhyouMaisu())
                && "51".equals(linkageInfoModel.getCurrentPicture())) || ("2".equals(linkageInfoModel.getSupplementCardType())
                && "2".equals(linkageInfoModel.getJuminhyouMaisu()) && "52".equals(linkageInfoModel.getCurrentPicture()))
                || "1".equals(linkageInfoModel.getSupplementCardType())) {
            moveToSH1SCRCST031();
        } else if ("2".equals(linkageInfoModel.getSupplementCardType()) && ("2".equals(linkageInfoModel.getJuminhyouMaisu()))
                && "51".equals(linkageInfoModel.getCurrentPicture())) {
            linkageInfoModel.setCurrentPicture("52");
            transitionScreen(11223);
        }
    }

    /**
     * Sends {"data":{}} on the setResidentCardInfo action and leaves the current picture code
     * unchanged.
     */
    public void residentCardInfoBack(){
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        JSONObject data = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("data", data);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setResidentCardInfo.value(), dataObject.toString());
    }
}
