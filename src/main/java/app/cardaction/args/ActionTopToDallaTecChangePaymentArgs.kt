/*
 * Builds navigation arguments for the DallaTec payment-change action from a card, a
 * DallaTecChangeAmountFragmentFromType value and an optional measure id. Each read of arguments
 * makes a new Bundle and stores each typed value as Parcelable or Serializable, depending on what
 * its class implements. actionId tells the navigator which graph action to follow with that
 * Bundle.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

/**
 * Navigation arguments for changing the DallaTec payment. Unlike the other top actions, there is no
 * cardBrand, and fromType is the second parameter.
 */
data class ActionTopToDallaTecChangePaymentArgs(
    val creditCard: CreditCard,
    val fromType: DallaTecChangeAmountFragmentFromType,
    val measureId: String?,
) : NavDirections {
    /**
     * Each typed value goes through the same three-way test: Parcelable first, then Serializable,
     * else UnsupportedOperationException. A class implementing neither therefore makes every
     * navigation with these arguments fail.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard", this@ActionTopToDallaTecChangePaymentArgs.creditCard as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard", this@ActionTopToDallaTecChangePaymentArgs.creditCard as
                    Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If DallaTecChangeAmountFragmentFromType is an enum, Kotlin enums are Serializable, so the
        // Serializable branch stores it.
        if (Parcelable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
            putParcelable("fromType", this@ActionTopToDallaTecChangePaymentArgs.fromType as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
            putSerializable("fromType", this@ActionTopToDallaTecChangePaymentArgs.fromType as
                    Serializable)
        } else {
            throw UnsupportedOperationException(DallaTecChangeAmountFragmentFromType::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only measureId may be null; putString keeps the key with a null value.
        putString("measureId", this@ActionTopToDallaTecChangePaymentArgs.measureId)
    }

    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or navigating fails at runtime.
     */
    override val actionId: Int = R.id.actionTopToDallaTecChangePayment

    /**
     * Overrides the data-class toString to print the action name without the Args suffix.
     */
    override fun toString(): String =
        "ActionTopToDallaTecChangePayment(creditCard=$creditCard, fromType=$fromType, measureId=$measureId)"
}
