/*
 * Builds the navigation action that takes a credit card and an optional measure id to the
 * confirmation destination. Each read of the arguments getter packs both values into a new Bundle.
 */
package account.confirm

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard

data class ActionBankAccountOpeningToConfirm(
    val creditCard: CreditCard,
    val measureId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_bank_account_opening_to_confirm
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a card class that implements both interfaces is
            // stored as Parcelable. If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("measureId", this.measureId)
            return result
        }
}
