/*
 * Request body pairing a login ID, password and birthday with a card brand.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable
import app.nicos.request.NicosBrand2 as NicosBrand

/**
 * The birthday is sent as a plain string.
 */
@Serializable
data class CreditCardPostRequest(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: NicosBrand,
)
