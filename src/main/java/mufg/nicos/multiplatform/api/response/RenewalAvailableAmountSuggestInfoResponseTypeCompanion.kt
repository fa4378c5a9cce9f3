/*
 * Returns the kotlinx.serialization serializer for RenewalAvailableAmountSuggestInfoType, typed as
 * KSerializer<*>, so callers must cast it before typed use.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer
import app.api.descriptors.RenewalAvailableAmountSuggestInfoType

object RenewalAvailableAmountSuggestInfoResponseTypeCompanion {
    fun serializer(): KSerializer<*> = kotlinx.serialization.serializer<RenewalAvailableAmountSuggestInfoType>()
}
