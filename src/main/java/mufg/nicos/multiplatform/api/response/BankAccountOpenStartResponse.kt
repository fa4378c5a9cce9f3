/*
 * Serializable reply to starting a bank account opening; absent fields decode as null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.MuseErrorType

@Serializable
data class BankAccountOpenStartResponse(
    val bankAccountApplicationNumber: String? = null,
    val errorType: MuseErrorType? = null
)
