/*
 * Supplies a kotlinx.serialization enum serializer for AccountApplicationStatus that encodes
 * entries by name under a fixed serial name. The file-level suppression lets it call the library's
 * internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nicos.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
object AccountStatusRequestValues : () -> KSerializer<AccountApplicationStatus> {
    override fun invoke(): KSerializer<AccountApplicationStatus> {
        return createSimpleEnumSerializer("mufg.nicos.multiplatform.api.request.AccountApplicationStatusRequest", AccountApplicationStatus.entries.toTypedArray())
    }
}
