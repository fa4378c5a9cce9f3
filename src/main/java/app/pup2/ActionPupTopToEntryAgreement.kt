/*
 * Holds the arguments for the navigation from PupTop to EntryAgreement and turns them into a
 * Bundle on each read of arguments, using each property name as its key. It follows the
 * ChangePayment action, except that fromType is a PupTopFragmentFromType and an extra isEntered
 * flag is written.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import androidx.navigation.NavDirections

/**
 * isEntered defaults to false, so callers that omit it still send an explicit false under the
 * isEntered key.
 */
data class ActionPupTopToEntryAgreement(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
    val isEntered: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_EntryAgreement

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Each object argument takes the same path: Parcelable first, then Serializable,
            // otherwise an UnsupportedOperationException. The exception ends the getter, so no
            // partly filled Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null measureId produces the key with a null value rather than leaving the key
            // absent.
            result.putString("measureId", this.measureId)
            if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Written last; with no exception this makes five keys in the Bundle.
            result.putBoolean("isEntered", this.isEntered)
            return result
        }
}
