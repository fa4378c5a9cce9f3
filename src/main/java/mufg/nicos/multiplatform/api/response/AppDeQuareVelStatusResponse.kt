/*
 * Empty sealed serializable base, which kotlinx.serialization treats as a polymorphic hierarchy.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
sealed class AppDeQuareVelStatusResponse
