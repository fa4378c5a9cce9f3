/*
 * Writes host-supplied values and handlers straight into the shared AppConfig instance, one
 * property per setter, with no checks or merging, so a later call replaces the earlier value.
 */
package jp.branovo.bk.openaccount

import handlers.AnalyticsTracker
import app.review.ReviewHandler
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.branovo.bk.openaccount.sdk.JsHandler
import jp.branovo.bk.openaccount.sdk.SdkEventHandler

object OpenAccountSettings {

    fun setAppName(name: String) {
        AppConfig.getInstance().appName = name
    }

    /**
     * Null is stored as given and clears the detection class.
     */
    fun setDetectionClass(detectionClass: DetectionClass?) {
        AppConfig.getInstance().detectionClass = detectionClass
    }

    fun setEventHandler(handler: SdkEventHandler) {
        AppConfig.getInstance().sdkEventHandler = handler
    }

    fun setJsHandler(handler: JsHandler) {
        AppConfig.getInstance().jsHandler = handler
    }

    /**
     * Stored as a raw Int with no range check.
     */
    fun setLabel(value: Int) {
        AppConfig.getInstance().label = value
    }

    fun setRemoteLogHandler(handler: AnalyticsTracker?) {
        AppConfig.getInstance().analyticsTracker = handler
    }

    fun setReviewHandler(handler: ReviewHandler?) {
        AppConfig.getInstance().reviewHandler = handler
    }
}
