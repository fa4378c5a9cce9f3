/*
 * Navigation arguments for the RenleLix action: a card, its brand, an optional measure id and a
 * PupTopFragmentFromType, packed into a new Bundle whenever arguments is read. Each object-typed
 * value is stored as Parcelable when its class implements it, otherwise as Serializable. A class
 * implementing neither makes the getter throw UnsupportedOperationException.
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
 * Data-class equality covers all four constructor values, so two instances that differ only in
 * fromType are unequal.
 */
data class ActionTopToRenleLixArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
) : NavDirections {
    /**
     * For example, with a non-null measureId the Bundle holds four entries. With measureId null it
     * still holds four, one of them mapping "measureId" to null.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard", this@ActionTopToRenleLixArgs.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard", this@ActionTopToRenleLixArgs.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putParcelable("cardBrand", this@ActionTopToRenleLixArgs.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putSerializable("cardBrand", this@ActionTopToRenleLixArgs.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("measureId", this@ActionTopToRenleLixArgs.measureId)
        // The test is on the class, so the branch is fixed by the type, not by which fromType
        // value is passed.
        if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            putParcelable("fromType", this@ActionTopToRenleLixArgs.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            putSerializable("fromType", this@ActionTopToRenleLixArgs.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Points the navigator at the graph action, whose destination receives the Bundle built above
     * as its arguments.
     */
    override val actionId: Int = R.id.actionTopToRenleLix

    /**
     * Prints the action name with all four values; the card and brand appear through their own
     * toString.
     */
    override fun toString(): String =
        "ActionTopToRenleLix(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId, fromType=$fromType)"
}
