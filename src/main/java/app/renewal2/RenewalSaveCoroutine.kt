package app.renewal2

import desplit.DeSplitRevolvingStatusResult

/**
 * Token recovery wrapper for AppDeSplit revolving status fetch.
 */
suspend fun IRenewalAppRepository.renewalSaveCoroutine(
    customerNo: String,
    memberNo: String
): Result<DeSplitRevolvingStatusResult> =
    runWithTokenRecovery(
        AppDeQuareVelStatusFetcher(
            repository = this@renewalSaveCoroutine,
            customerNo = customerNo,
            memberNo = memberNo
        )::invoke
    )
