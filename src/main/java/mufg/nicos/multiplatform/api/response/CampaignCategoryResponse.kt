/*
 * Serializable enum of six campaign categories, which kotlinx.serialization matches by constant
 * name.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignCategoryResponse { NEED_REGISTER, NOT_NEED_REGISTER, INCENTIVE, SERVICE, INFORMATION, NONE }
