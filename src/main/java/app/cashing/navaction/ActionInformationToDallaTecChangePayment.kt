/*
 * Defines the navigation directions for action_information_to_dallaTecChangePayment, carrying a
 * credit card, the type that tells the change-amount screen where it came from, and an optional
 * measure id. Each read of arguments builds a new Bundle holding these three values.
 */
package app.cashing.navaction

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionInformationToDallaTecChangePayment(
    val creditCard: CreditCard,
    val fromType: DallaTecChangeAmountFragmentFromType,
    val measureId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_information_to_dallaTecChangePayment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Both object arguments go through the same runtime check. Parcelable wins over
        // Serializable, and a type that is neither throws UnsupportedOperationException from the
        // getter.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
            result.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
            result.putSerializable("fromType", this.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(
                DallaTecChangeAmountFragmentFromType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so the measureId key is always written, even when no id is set.
        result.putString("measureId", this.measureId)
        return result
    }
}
