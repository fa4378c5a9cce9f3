/*
 * Describes a navigation action that carries a credit card, an optional measure ID and an origin
 * type. Its arguments getter packs them into a Bundle under fixed keys for the destination to
 * read.
 */
package app.navigation.accountopening

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard

public data class ActionRenleLixToBankAccountOpening(
  public val creditCard: CreditCard,
  public val measureId: String?,
  public val fromType: BankAccountOpeningDialogFragmentFromType,
) : NavDirections {
  public override val actionId: Int = R.id.action_renleLix_to_bankAccountOpening

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check runs on the declared class, so the same branch is taken every time, and
      // Parcelable is preferred over Serializable.
      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        // Reached only if CreditCard implements neither interface; the getter then throws instead
        // of returning a Bundle.
        throw UnsupportedOperationException(CreditCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null measureId is stored as a null String under its key, not omitted.
      result.putString("measureId", this.measureId)
      if (Parcelable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java)) {
        result.putParcelable("fromType", this.fromType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java)) {
        result.putSerializable("fromType", this.fromType as Serializable)
      } else {
        throw UnsupportedOperationException(BankAccountOpeningDialogFragmentFromType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
