/*
 * Holds the four values for one navigation along R.id.action_renleLixToEntryAgreement. The
 * navigation library reads actionId and arguments, and arguments builds a new Bundle on every
 * read. The data class fields are read-only, so sending different values needs a new instance.
 */
package app.pup

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import androidx.navigation.NavDirections

/**
 * Navigation action that carries the entry arguments. The keys must match those read in
 * RenleLixFragmentArgs.fromBundle.
 */
data class ActionRenleLixToEntryAgreement(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType
) : NavDirections {
    override val actionId: Int get() = R.id.action_renleLixToEntryAgreement

    /**
     * Each object value goes to putParcelable when its class implements Parcelable, and otherwise
     * to putSerializable. Parcelable is tested first, so a type that implements both is stored as
     * Parcelable. An enum type would take the Serializable branch, since every Java enum is
     * Serializable. The checks test fixed classes, so a given build always takes the same branch.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            bundle.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            bundle.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            bundle.putParcelable("cardBrand", this.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            bundle.putSerializable("cardBrand", this.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is still stored under its key, so fromBundle finds the key present and
        // returns null instead of throwing.
        bundle.putString("measureId", this.measureId)
        if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            bundle.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            bundle.putSerializable("fromType", this.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
