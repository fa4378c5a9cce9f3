@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Provider for the RenewalDallaTecUnitRequest enum serializer, keyed by the fixed serial name given
 * here.
 */
@OptIn(InternalSerializationApi::class)
object RenewalDallaTecUnitRequestValues : () -> KSerializer<RenewalDallaTecUnitRequest> {
    override fun invoke(): KSerializer<RenewalDallaTecUnitRequest> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.RenewalDallaTecUnitRequest", RenewalDallaTecUnitRequest.entries.toTypedArray())
    }
}
