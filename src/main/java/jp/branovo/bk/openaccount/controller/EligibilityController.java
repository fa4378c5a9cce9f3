/*
 * Handles the eligibility screen. The next button stores picture code 13 in the shared
 * LinkageInfoModel and moves to screen 9. An analytics event is logged whose name depends on the
 * flag and on whether an eligibility division is set.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;

public final class EligibilityController extends ScreenControllerBase {

    public EligibilityController(ActivityController mActivityController) {
        super(mActivityController);
    }

    public void nextBtnClick() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        linkageInfoModel.setCurrentPicture("13");
        transitionScreen(9);
    }

    public void appsFlyerLogEvent(Context context, boolean flag) {
        // flag false logs id07s1 and true logs id11s1. Each gets the c suffix when MainActivity2
        // exists and its eligibility model has a division.
        if (!flag) {
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(context, "id07s1c", "id07s1c");
            } else {
                AnalyticsLogger.logEvent(context, "id07s1", "id07s1");
            }
        } else {
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(context, "id11s1c", "id11s1c");
            } else {
                AnalyticsLogger.logEvent(context, "id11s1", "id11s1");
            }
        }
    }
}
