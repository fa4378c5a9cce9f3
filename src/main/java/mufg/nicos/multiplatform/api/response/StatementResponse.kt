/*
 * Serializable statement line where price and description are required and the other four fields
 * default to null when absent.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class StatementResponse(
		val price: String,
		val description: String,
		val dateOfUse: String? = null,
		val paymentType: String? = null,
		/* 支払回数 */
		val numberOfPayment: String? = null,
		val buyer: String? = null
)
