package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer
import app.api.descriptors.InvoiceStatus

/**
 * Holds no data; serializer() returns the same cached InvoiceStatus serializer on every call.
 */
class InvoiceStatusResponse {
    companion object {
        // The serializer of InvoiceStatus is created lazily on first use.
        fun serializer(): KSerializer<InvoiceStatus> = kotlinx.serialization.serializer<InvoiceStatus>()
    }
}
