/*
 * Describes navigation from the cashing-select screen to its confirm destination, carrying card
 * ID, requested amount and an optional measure ID as arguments. Equality, hash and string form all
 * use these three values, so two instances built from equal values compare equal.
 */
package app.cashing

import android.os.Bundle
import jp.branovo.cr.R
import androidx.navigation.NavDirections

class CashingSelectToConfirmAction(
    val cardId: String,
    val requestAmount: Int,
    val measureId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_cashingSelect_to_oblaLor

    /**
     * A fresh Bundle is built on every read, and measureId is stored even when it is null.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("cardId", cardId)
        putInt("requestAmount", requestAmount)
        putString("measureId", measureId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashingSelectToConfirmAction) return false

        if (cardId != other.cardId) return false
        if (requestAmount != other.requestAmount) return false
        if (measureId != other.measureId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash; a null measureId adds 0, which agrees with equals
     * treating two null measure IDs as equal.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + requestAmount
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionCashingSelectToOblaLor(" +
                "cardId=$cardId, " +
                "requestAmount=$requestAmount, " +
                "measureId=$measureId" +
                ")"
    }
}
