/*
 * Holds no data of its own and only hands out the serializer for AccountApplicationStatus.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import app.nicos.request.AccountApplicationStatus

class AccountApplicationStatusRequest {
    companion object {
        /**
         * The star-projected return type hides the element type from callers.
         */
        fun serializer(): KSerializer<*> = serializer<AccountApplicationStatus>()
    }
}
