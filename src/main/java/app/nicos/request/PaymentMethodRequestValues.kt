/*
 * Builds a kotlinx.serialization enum serializer for PaymentMethod over all its entries under a
 * fixed serial name, using the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
object PaymentMethodRequestValues : () -> KSerializer<PaymentMethod> {
    override fun invoke(): KSerializer<PaymentMethod> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.PaymentMethodRequest", PaymentMethod.entries.toTypedArray())
    }
}
