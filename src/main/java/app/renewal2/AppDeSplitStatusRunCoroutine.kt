package app.renewal2

import desplit.DeSplitRevolvingStatusResult

/**
 * Token recovery wrapper for app de-split status check.
 */
suspend fun RenewalAppConfig.appDeSplitStatusRunCoroutine(
    customerNo: String,
    memberNo: String
): DeSplitRevolvingStatusResult =
    nicosApiErrorRecovering.runWithTokenRecovery {
        // An expired token is refreshed and the status fetch run once more.
        appDeSplitStatusCoroutine(
            customerNo = customerNo,
            memberNo = memberNo
        )
    }
