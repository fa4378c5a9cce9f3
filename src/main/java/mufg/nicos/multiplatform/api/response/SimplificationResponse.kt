/*
 * Serializable response holding a simplification flag and optional contents, which default to
 * null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SimplificationResponse(
		val isSimplification: Boolean,
		val contents: String? = null
)
