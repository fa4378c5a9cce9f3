package app.renewal2

import desplit.DeSplitRevolvingStatusResult

/**
 * Token recovery wrapper for app de-split status check.
 */
suspend fun IRenewalAppRepository.appDeSplitStatusRunCoroutine(
    customerNo: String,
    memberNo: String
): Result<DeSplitRevolvingStatusResult> =
    runWithTokenRecovery {
        // Any exception from the status fetch is captured by token recovery and returned as a
        // Result.
        appDeSplitStatusCoroutine(
            customerNo = customerNo,
            memberNo = memberNo
        )
    }
