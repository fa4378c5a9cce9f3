/*
 * Sends a JS bridge completion value to a logging call picked by the variant fixed at
 * construction. Variant 0 goes to the OCR controller's failure log and 1 to the analytics success
 * log. Any other number goes to the analytics failure log.
 */
package jp.branovo.bk.openaccount.controller

import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.branovo.bk.openaccount.utils.AnalyticsLogger
import jp.branovo.cr.top.details.ui.DetailsFragment

class ViewCompletionHandler(val variant: Int) : JsFailCallback, JsSuccessCallback, TabLayoutMediator.TabConfigurationStrategy {
    override fun complete(value: Any?) {
        when (variant) {
            0 -> MyNumCardOcrController.logFailure(value)
            1 -> AnalyticsLogger.logSuccess(value)
            else -> AnalyticsLogger.logFailure(value)
        }
    }

    /**
     * Reads the initial page constant and leaves the tab unchanged.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNUSED_VARIABLE")
        val nop = DetailsFragment.INITIAL_PAGE
    }
}
