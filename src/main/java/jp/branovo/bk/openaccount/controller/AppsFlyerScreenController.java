/*
 * Sends one analytics event for this screen. The event name depends on two things: whether this is
 * the first card or a later one, and whether the current activity's eligibility info carries a
 * customer division. Both are read fresh on every call from the MainActivity2 singleton.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import app.ekyc.model2.EligibilityInfo;

public final class AppsFlyerScreenController extends ScreenControllerBase {

    public AppsFlyerScreenController(ActivityController activityController) {
        super(activityController);
    }

    /**
     * When first is true, the event is id16s1, or id16s1c if a division is set. When first is
     * false, it is id16s2, or id16s2c. A missing activity or a null model counts the same as
     * having no division.
     */
    public void appsFlyerLogEvent(final Context applicationContext, final boolean first) {
      if(first) {
        EligibilityInfo model = null;
        MainActivity2 activity = MainActivity2.getInstance();
        if (activity != null) {
          model = activity.getEligibleCustomerModel();
        }
        if (model != null && model.getEligibleCustomerDiv() != null) {
          AnalyticsLogger.logEvent(applicationContext, "id16s1c", "id16s1c");
        } else {
          AnalyticsLogger.logEvent(applicationContext, "id16s1", "id16s1");
        }
      } else {
        // 2枚目以降
        EligibilityInfo model = null;
        MainActivity2 activity = MainActivity2.getInstance();
        if (activity != null) {
          model = activity.getEligibleCustomerModel();
        }
        if (model != null && model.getEligibleCustomerDiv() != null) {
          AnalyticsLogger.logEvent(applicationContext, "id16s2c", "id16s2c");
        } else {
          AnalyticsLogger.logEvent(applicationContext, "id16s2", "id16s2");
        }
      }

    }
}
