/*
 * Exposes a KSerializer for RenewalServiceTransitionType through a standalone object, obtained by
 * the reified serializer<T>() lookup on each call.
 */
package mufg.nicos.multiplatform.api.response

import app.api.descriptors.RenewalServiceTransitionType
import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer

public object RenewalServiceTransitionTypeResponseCompanion {
    // Returns the enum's lazily cached generated serializer
    public fun serializer(): KSerializer<RenewalServiceTransitionType>
            = serializer<RenewalServiceTransitionType>()
}
