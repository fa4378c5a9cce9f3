/*
 * Wraps the kotlinx serializer for TransitionType in a companion serializer() function, so its
 * KSerializer<*> result needs a cast for typed use.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.TransitionType
import kotlinx.serialization.KSerializer

class TransitionTypeResponse {
	companion object {
		fun serializer(): KSerializer<*> = kotlinx.serialization.serializer<TransitionType>()
	}
}
