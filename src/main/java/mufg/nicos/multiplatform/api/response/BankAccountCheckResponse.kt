/*
 * Decoded reply with one flag, needBankAccountSetup, which has no default.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BankAccountCheckResponse(
    val needBankAccountSetup: Boolean,
)
