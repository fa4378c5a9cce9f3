package app.renewal2

import desplit.AppDeSplitStatus
import desplit.DeSplitRevolvingStatusResult
import dto.AppDeSplitStatusResponse

/**
 * Coroutine implementation for getting app de-split revolving status.
 * Choose the appropriate endpoint based on login status:
 * - After login: Use the normal endpoint
 * - Before login: Use the simplified endpoint
 */
suspend fun IRenewalAppRepository.appDeSplitStatusCoroutine(
    customerNo: String,
    memberNo: String
): DeSplitRevolvingStatusResult {
    val isLoggedIn = settingsManager.isLoggedIn()

    // The login check decides between the full and the simplified endpoint. Both calls pass the
    // same access token and identifiers.
    val response = if (isLoggedIn) {
        renewalAppApi.getAppDeQuareVelStatusV3(
            accessToken = settingsManager.getAccessToken(),
            osType = osType,
            appType = appType,
            customerNo = customerNo,
            memberNo = memberNo
        )
    } else {
        renewalAppApi.getSimplifiedAppDeQuareVelStatusV3(
            accessToken = settingsManager.getAccessToken(),
            osType = osType,
            appType = appType,
            customerNo = customerNo,
            memberNo = memberNo
        )
    }

    // This when has no else branch, so a new response value will not compile until it is mapped
    // here.
    val status = when (response.a) {
        AppDeSplitStatusResponse.NOT_APPLICABLE -> AppDeSplitStatus.NOT_APPLICABLE
        AppDeSplitStatusResponse.APPLICABLE -> AppDeSplitStatus.APPLICABLE
        AppDeSplitStatusResponse.APPLIED -> AppDeSplitStatus.APPLIED
    }
    // Fields a, b and c of the response map to status and the two reference URLs in that order.
    return DeSplitRevolvingStatusResult(
        status = status,
        referenceUrlForCreditAlpha = response.b,
        referenceUrlForCreditCutie = response.c
    )
}
