/*
 * Sends two analytics events in a fixed order through the fragment's analytics: the RakPay
 * agreement recommendation first, then the DallaTec registration. Each is sent with its own
 * params.
 */
package app.home.flow

import app.analytics.RakPayAgreementRecommendEvent
import app.analytics.DallaTecRegisterEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

internal suspend fun logDualSource(
    fragment: HomeFragment,
    first: RakPayAgreementRecommendEvent,
    second: DallaTecRegisterEvent,
) {
    with(fragment) {
        fragment.analytics.logEvent(first, first.params)
        fragment.analytics.logEvent(second, second.params)
    }
}
