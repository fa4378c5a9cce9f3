package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * クレジットカード管理 API のレスポンス.
 */
@Serializable
data class CreditCardManagementResponse(
    val updatedAt: String,
    @SerialName("creditcardId")
    val creditCardId: String,
    @SerialName("creditcardLimit")
    val creditCardLimit: Long? = null,
    val spentAmountAll: Long? = null,
    val availableAmountAll: Long? = null,
    val availableAmountCashing: Long? = null,
    val availableAmountSplit: Long? = null,
    val availableAmountLoan: Long? = null
)
