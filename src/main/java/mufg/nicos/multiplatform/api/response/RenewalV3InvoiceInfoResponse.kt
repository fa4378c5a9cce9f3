/*
 * Decodes a response whose invoice may be missing, which leaves the property null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RenewalV3InvoiceInfoResponse(
    val renewalV3Invoice: RenewalV3InvoiceResponse? = null
)
