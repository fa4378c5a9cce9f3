package app.domain.splitrevo

import app.model.renewal.PaymentMethodEntity

/**
 * The completed split/revolving change of a statement, as RenewalQuareVelCompleteFetch maps it
 * from RenewalAppDeQuareVelCompleteResponse: the amount changed and its limit, the chosen method,
 * the split count (null for revolving), and whether the application was denied.
 */
data class RenewalSplitRevoCompleteResult(
    val minUpAmount: Int,
    val maxUpAmount: Int,
    val splitOrRevo: PaymentMethodEntity,
    val splitUpFee: Int?,
    val completionDetail: Boolean,
)
