/*
 * Serializable PUT body that holds only a transaction ID string.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RevoPutRequest(val transactionId: String)
