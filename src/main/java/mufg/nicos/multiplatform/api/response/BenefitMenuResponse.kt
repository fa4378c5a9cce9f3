/*
 * Serializable benefit menu item whose fields are all required strings without defaults.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BenefitMenuResponse(
    val id: String,
    val category: String,
    val title: String,
    val content: String,
    val imageUrl: String,
    val linkUrl: String
)
