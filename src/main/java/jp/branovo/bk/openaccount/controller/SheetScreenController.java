/*
 * Controller for the document sheet screen. The next button shows progress and starts a service
 * availability check, and ServiceAvailabilityCallback continues the flow. Card images are sent to
 * the web layer as a requestApi call. The payload holds the API id SH1APICST008 and a data object
 * with a fixed sheet type, the image as single-line Base64 and a UUID. The success and fail
 * handlers only log the result. The analytics helper picks event names by card order and
 * eligibility, and getCardCheckResult parses a result string into ResponseData.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.jsbridge.JsBridge;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ErrorReporter;
import jp.branovo.bk.openaccount.utils.UuidProvider;
import app.ekyc.model2.EligibilityInfo;
import app.parser.ResponseDataParser;
import app.model.ResponseData;

public final class SheetScreenController extends ScreenControllerBase {

    public SheetScreenController(ActivityController activityController) {
        super(activityController);
    }

    /**
     * 次へボタン押下処理.
     */
    public void nextBtnClick() {
        // プログレスを表示する
        showProgress();

        // The callback removes the progress shown here, so this method must not remove it itself.
        ErrorReporter.isServiceAvailable(new ServiceAvailabilityCallback(this));
    }

    /**
     * Here false means the first card (id08s1, or id08s1c when a division is set), and true means
     * a later card (id11s1, or id11s1c).
     */
    public void appsFlyerLogEvent(final Context applicationContext, final boolean secondCard) {
      if(!secondCard) {
        EligibilityInfo model = null;
        MainActivity2 activity = MainActivity2.getInstance();
        if (activity != null) {
          model = activity.getEligibleCustomerModel();
        }
        if (model != null && model.getEligibleCustomerDiv() != null) {
          AnalyticsLogger.logEvent(applicationContext, "id08s1c", "id08s1c");
        } else {
          AnalyticsLogger.logEvent(applicationContext, "id08s1", "id08s1");
        }
      } else {
        // 2枚目以降
        EligibilityInfo model = null;
        MainActivity2 activity = MainActivity2.getInstance();
        if (activity != null) {
          model = activity.getEligibleCustomerModel();
        }
        if (model != null && model.getEligibleCustomerDiv() != null) {
          AnalyticsLogger.logEvent(applicationContext, "id11s1c", "id11s1c");
        } else {
          AnalyticsLogger.logEvent(applicationContext, "id11s1", "id11s1");
        }
      }

    }

  public void callSH1APICST008(WebView webView, final byte[] imageData) {
    final JSONObject data = new JSONObject();
    final JSONObject payload = new JSONObject();
    // NO_WRAP keeps the Base64 text on one line so that it fits in a single JSON string value.
    final String base64 = Base64.encodeToString(imageData, Base64.NO_WRAP);

    try {
      data.put("sheetType", "26");
      data.put("imageData", base64);
      data.put("uuid", UuidProvider.getUUID());

      payload.put("apiId", "SH1APICST008");
      payload.put("data", data);
    } catch (JSONException e) {
      // On a JSON error the error is logged and shown, and the request below is still sent with
      // whatever fields were already added.
      JsonExceptionHandler.logAndShowError(e, e);
    }
    JsBridge.callJSMethod("requestApi",
      payload.toString(),
      webView,
      new ApiSuccessHandler(this),
      new ApiFailHandler(this));
  }

  public ResponseData getCardCheckResult(final String result) {
      // A new parser is created on each call.
      return (new ResponseDataParser()).parse(result);
  }
}
