/*
 * Request body reporting an account application status, keyed by the bank account application
 * number.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable
import app.nicos.request.AccountApplicationStatus

/**
 * A missing receipt number decodes to null.
 */
@Serializable
data class BankAccountOpenEndPutRequest(
    val bankAccountApplicationNumber: String,
    val accountApplicationStatus: AccountApplicationStatus,
    val bankAccountReceiptNumber: String? = null,
)
