/*
 * Memberless sealed serializable base; kotlinx.serialization tags its subtypes with a class
 * discriminator.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
sealed class AppDestinationResponse
