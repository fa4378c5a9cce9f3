/*
 * Navigation directions from change payment to the DallaTec change-amount screen. They carry the
 * card, a from-type value saying where the screen was opened from, and an optional measure id.
 * Card and from-type are each written as Parcelable or Serializable, depending on their class.
 * Unlike the two other card actions, this one carries no card id, flag or brand.
 */
package app.changepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.changepayment.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import java.io.Serializable

data class ChangePaymentToDallaTecChangeAmountAction(
    val creditCard: CreditCard,
    val fromType: DallaTecChangeAmountFragmentFromType,
    val measureId: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_changePayment_to_dallaTecChangeAmount

    /**
     * The Bundle is rebuilt on each read. Card is written first, then from-type, then measure id.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable takes precedence over Serializable. Since the check is on the class, the
            // outcome is fixed for every instance.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putParcelable("creditCard", this@ChangePaymentToDallaTecChangeAmountAction.creditCard as
                    Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putSerializable("creditCard", this@ChangePaymentToDallaTecChangeAmountAction.creditCard
                    as
                    Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The from-type value goes through the same class-based check. For an enum the
            // Serializable branch applies unless the enum also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
                putParcelable("fromType", this@ChangePaymentToDallaTecChangeAmountAction.fromType as
                    Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
                putSerializable("fromType", this@ChangePaymentToDallaTecChangeAmountAction.fromType as
                    Serializable)
            } else {
                // This throws on every arguments access if the from-type class implements neither
                // interface.
                throw UnsupportedOperationException(DallaTecChangeAmountFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null measureId is still put under its key.
            putString("measureId", this@ChangePaymentToDallaTecChangeAmountAction.measureId)
        }

    // Reports the navigation action name rather than the class name.
    override fun toString(): String =
        "ActionChangePaymentToDallaTecChangeAmount(creditCard=$creditCard, fromType=$fromType, measureId=$measureId)"
}
