package mufg.nicos.multiplatform.api.response

import app.api.descriptors.Sign
import kotlinx.serialization.Serializable

/**
 * Month-over-month change of an invoice: the magnitude as text, the direction in sign.
 */
@Serializable
data class MomRatioResponse(
    val value: String,
    val sign: Sign,
)
