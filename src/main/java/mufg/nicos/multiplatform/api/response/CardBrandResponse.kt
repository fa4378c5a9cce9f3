/*
 * Enum type marked serializable for kotlinx.serialization; its body declares no constants.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
enum class CardBrandResponse
