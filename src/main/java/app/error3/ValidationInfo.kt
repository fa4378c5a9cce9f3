package app.error3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One rejected field of a request, as the error body lists it (the same fields as
 * ValidationInfoResponse).
 */
@Serializable
@SerialName("mufg.nicos.multiplatform.entity.error.ValidationInfo")
data class ValidationInfo(
    val field: String,
    val rejectedValue: String,
    val message: String
)
