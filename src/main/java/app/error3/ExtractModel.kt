/*
 * Serializable record of one integer and one string, both required when decoding.
 */
package app.error3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mufg.nicos.multiplatform.entity.error.ExtractModel")
data class ExtractModel(
    val choka: Int,
    val shiharaibi: String
)
