package app.renewal2

import revo.AppDeSplitRevoResult

/**
 * Token recovery wrapper for AppDeSplit revolving status fetch.
 */
suspend fun RenewalAppConfig.renewalSaveCoroutine(
    customerNo: String,
    memberNo: String
): AppDeSplitRevoResult =
    nicosApiErrorRecovering.runWithTokenRecovery(
        AppDeQuareVelStatusFetcher(
            context = this@renewalSaveCoroutine,
            invoiceId = customerNo,
            statementId = memberNo
        )::invoke
    )
