/*
 * Describes navigation to the point top screen with a card, its brand and an optional measure id,
 * and exposes them as a Bundle plus the matching action id.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Equality and hashCode come from the three constructor values; the Bundle is rebuilt from them
 * and not cached.
 */
data class ActionTopToPointTopArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
) :
    NavDirections {
    /**
     * This is a getter, not stored state: each access creates and fills a new Bundle, so mutating
     * a returned Bundle does not affect later reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard", this@ActionTopToPointTopArgs.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard", this@ActionTopToPointTopArgs.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // CardBrand goes through the same Parcelable-then-Serializable test as CreditCard; an enum
        // brand would land in the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putParcelable("cardBrand", this@ActionTopToPointTopArgs.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putSerializable("cardBrand", this@ActionTopToPointTopArgs.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("measureId", this@ActionTopToPointTopArgs.measureId)
    }

    /**
     * Must name an action in the navigation graph that leaves the current destination, or
     * navigating with these arguments fails at runtime.
     */
    override val actionId: Int = R.id.actionTopToPointTop

    override fun toString(): String =
        "ActionTopToPointTop(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId)"
}
