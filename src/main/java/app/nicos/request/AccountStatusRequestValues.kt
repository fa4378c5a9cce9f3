@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Supplies the enum serializer under its serial name; changing that name changes how values match
 * across serialization.
 */
object AccountStatusRequestValues : () -> KSerializer<AccountApplicationStatusRequest> {
    override fun invoke(): KSerializer<AccountApplicationStatusRequest> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.AccountApplicationStatusRequest", AccountApplicationStatusRequest.entries.toTypedArray())
    }
}
