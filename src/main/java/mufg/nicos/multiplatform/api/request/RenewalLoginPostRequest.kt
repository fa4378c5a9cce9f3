/*
 * Serializable login request body carrying credentials, birthday and a brand; NicosBrand here is
 * an import alias for NicosBrand2.
 */
package mufg.nicos.multiplatform.api.request

import app.nicos.request.NicosBrand2 as NicosBrand
import kotlinx.serialization.Serializable

@Serializable
data class RenewalLoginPostRequest(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: NicosBrand,
)
