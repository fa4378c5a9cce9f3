/*
 * Serializable enum of three campaign link kinds, matched by constant name.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignLinkTypeResponse { OUTER_SITE, SEAMLESS, IN_APP }
