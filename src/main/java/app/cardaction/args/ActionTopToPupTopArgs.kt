/*
 * Carries a card, its brand, an optional measure id and a PupTopFragmentFromType to the pup top
 * screen through a Navigation Bundle. arguments rebuilds the Bundle on every read. It tests each
 * non-string type for Parcelable, then Serializable, and throws UnsupportedOperationException if
 * neither applies. actionId names the graph action to follow.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType

/**
 * Navigation arguments for the pup top screen. The fields and Bundle keys are the same as in
 * ActionTopToRenleLixArgs.
 */
data class ActionTopToPupTopArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
) : NavDirections {
    /**
     * Keys are written in the order creditCard, cardBrand, measureId, fromType. Order does not
     * matter to a Bundle, but each key string must match what the receiving screen reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard", this@ActionTopToPupTopArgs.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard", this@ActionTopToPupTopArgs.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putParcelable("cardBrand", this@ActionTopToPupTopArgs.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putSerializable("cardBrand", this@ActionTopToPupTopArgs.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // measureId is put before fromType is checked. If fromType's type fails the check, the
        // exception comes after the first three puts, and the partly filled Bundle is never
        // returned.
        putString("measureId", this@ActionTopToPupTopArgs.measureId)
        // PupTopFragmentFromType is also used by ActionTopToRenleLixArgs, so a change to how that
        // type serializes affects both actions.
        if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            putParcelable("fromType", this@ActionTopToPupTopArgs.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            putSerializable("fromType", this@ActionTopToPupTopArgs.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Only this id separates navigation here from ActionTopToRenleLixArgs, since both build
     * Bundles from the same kinds of values.
     */
    override val actionId: Int = R.id.actionTopToPupTop

    override fun toString(): String =
        "ActionTopToPupTop(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId, fromType=$fromType)"
}
