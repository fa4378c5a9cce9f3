/*
 * Serializable enum type with an empty body, so it lists no constants.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
enum class CardRankResponse
