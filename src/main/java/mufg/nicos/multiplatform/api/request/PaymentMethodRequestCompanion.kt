package mufg.nicos.multiplatform.api.request

import app.nicos.request.PaymentMethod
import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer

/**
 * Uses PaymentMethod's own serializer, so methods encode the same as elsewhere.
 */
class `PaymentMethodRequest$Companion` {
    // Cached enum serializer of the payment method type
    fun serializer(): KSerializer<PaymentMethod> = serializer<PaymentMethod>()
}
