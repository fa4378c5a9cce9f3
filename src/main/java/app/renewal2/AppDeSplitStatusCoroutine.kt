package app.renewal2

import app.api.descriptors.AppDeQuareVelStatus
import app.split.AppDeSplitStatus
import desplit.DeSplitRevolvingStatusResult

/**
 * Coroutine implementation for getting app de-split revolving status.
 * Choose the appropriate endpoint based on login status:
 * - After login: Use the normal endpoint
 * - Before login: Use the simplified endpoint
 */
suspend fun RenewalAppConfig.appDeSplitStatusCoroutine(
    customerNo: String,
    memberNo: String
): DeSplitRevolvingStatusResult {
    val isLoggedIn = settingsManager.isLoggedIn()

    // The login check decides between the full and the simplified endpoint. Both calls pass the
    // same access token and identifiers.
    val response = if (isLoggedIn) {
        renewalAppDeQuareVelApi.getAppDeQuareVelStatusV3(
            settingsManager.getAccessToken(),
            osType,
            appType,
            customerNo,
            memberNo
        )
    } else {
        renewalAppDeQuareVelApi.getSimplifiedAppDeQuareVelStatusV3(
            settingsManager.getAccessToken(),
            osType,
            appType,
            customerNo,
            memberNo
        )
    }

    // This when has no else branch, so a new response value will not compile until it is mapped
    // here.
    val status = when (response.appDeQuareVelStatus) {
        AppDeQuareVelStatus.NOT_APPLICABLE -> AppDeSplitStatus.NOT_APPLICABLE
        AppDeQuareVelStatus.APPLICABLE -> AppDeSplitStatus.APPLICABLE
        AppDeQuareVelStatus.APPLIED -> AppDeSplitStatus.APPLIED
    }
    // The status and the two messages of the response map to status and the two reference fields
    // in that order.
    return DeSplitRevolvingStatusResult(
        status = status,
        referenceUrlForCreditAlpha = response.topMessage,
        referenceUrlForCreditCutie = response.statementMessage
    )
}
