package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * Serializable enum with no constants, so any decoded category value fails.
 */
@Serializable
enum class CampaignCategoryResponse
