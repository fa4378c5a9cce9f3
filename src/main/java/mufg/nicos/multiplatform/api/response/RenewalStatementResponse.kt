package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/*
* 利用日、利用種別、利用種別詳細、利用者欄は省略可能なためnullable
* */
@Serializable
data class RenewalStatementResponse(
    val price: String,
    val description: String,
    val dateOfUse: String? = null,
    val paymentType: String? = null,
    val paymentTypeDetail: String? = null,
    val buyer: String? = null,
)
