@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Builds the enum serializer from all entries; adding an entry makes it encodable without other
 * changes.
 */
object PaymentMethodRequestValues : () -> KSerializer<PaymentMethodRequest> {
    override fun invoke(): KSerializer<PaymentMethodRequest> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.PaymentMethodRequest", PaymentMethodRequest.entries.toTypedArray())
    }
}
