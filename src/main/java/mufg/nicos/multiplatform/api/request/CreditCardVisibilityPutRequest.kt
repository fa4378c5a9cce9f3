/*
 * Request body carrying one visibility flag for a credit card.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardVisibilityPutRequest(
    val isVisible: Boolean,
)
