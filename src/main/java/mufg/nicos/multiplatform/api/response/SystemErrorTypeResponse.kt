/*
 * Wraps the kotlinx serializer for SystemErrorType in a companion serializer() function, returned
 * as a star-projected KSerializer.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.SystemErrorType
import kotlinx.serialization.KSerializer

class SystemErrorTypeResponse {
	companion object {
		fun serializer(): KSerializer<*> = kotlinx.serialization.serializer<SystemErrorType>()
	}
}
