/*
 * Describes one navigation action that sends a credit card, an optional measure id and a source
 * type to its destination. The navigation component reads actionId to pick the action and reads
 * arguments to get the bundle the destination receives, so these keys must match the names the
 * destination reads.
 */
package app.pup2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard

data class ActionPupTopToBankAccountOpening(
    val creditCard: CreditCard,
    val measureId: String?,
    val fromType: BankAccountOpeningDialogFragmentFromType
) : NavDirections {
    /**
     * The navigation graph must contain an action with this id for navigate to resolve it.
     */
    override val actionId: Int = 2131296467

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is parcelled.
            // Serializable is the fallback, and any other type throws here, while the bundle is
            // built.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is written even when measureId is null, so the receiver finds the key and
            // reads null.
            result.putString("measureId", measureId)
            if (Parcelable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java)) {
                result.putParcelable("fromType", fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java)) {
                result.putSerializable("fromType", fromType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BankAccountOpeningDialogFragmentFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
