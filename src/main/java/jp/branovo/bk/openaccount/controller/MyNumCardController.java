/*
 * Drives the My Number card screen. It logs an analytics event chosen by screen mode and by
 * whether an eligibility model with a customer division exists. On the next button it shows a
 * progress indicator and asks ErrorReporter whether the service is available, handing the answer
 * to a MyNumCardResultCallback bound to this controller.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import app.ekyc.model2.EligibilityInfo;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ErrorReporter;

/**
 * Controller for the My Number card screen.
 *
 */
final public class MyNumCardController extends ScreenControllerBase {
    /**
     * Instantiates a new controller.
     *
     * @param controller the activity controller
     */
    public MyNumCardController(ActivityController controller) {
        super(controller);
    }


    /**
     * Two choices pick one of four event names. The flag picks the id07 or id11 family, and the
     * "c" variant is used only when MainActivity2 has an instance whose eligibility model has a
     * non-null division. A missing activity instance counts the same as having no division.
     */
    public void appsFlyerLogEvent(Context context, boolean isReObservationScreen) {
        if (!isReObservationScreen) {
            EligibilityInfo eligibleCustomerModel = null;
            MainActivity2 instance = MainActivity2.getInstance();
            if (instance != null) {
                eligibleCustomerModel = instance.getEligibleCustomerModel();
            }

            if (eligibleCustomerModel == null || eligibleCustomerModel.getEligibleCustomerDiv() == null) {
                AnalyticsLogger.logEvent(context, "id07s2", "id07s2");
            } else {
                AnalyticsLogger.logEvent(context, "id07s2c", "id07s2c");
            }
        } else {
            EligibilityInfo eligibleCustomerModel = null;
            MainActivity2 instance = MainActivity2.getInstance();
            if (instance != null) {
                eligibleCustomerModel = instance.getEligibleCustomerModel();
            }

            if (eligibleCustomerModel == null || eligibleCustomerModel.getEligibleCustomerDiv() == null) {
                AnalyticsLogger.logEvent(context, "id11s2", "id11s2");
            } else {
                AnalyticsLogger.logEvent(context, "id11s2c", "id11s2c");
            }
        }
    }

    public void nextBtnClick(){
        // Progress is shown before the asynchronous check starts, and
        // MyNumCardResultCallback.onResult removes it first, whichever answer arrives.
        showProgress();
        ErrorReporter.isServiceAvailable(new MyNumCardResultCallback(this));
    }
}
