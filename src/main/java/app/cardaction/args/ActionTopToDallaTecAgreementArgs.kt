/*
 * Packs a credit card, its brand and an optional measure id into a Bundle for the Navigation
 * component, and names the action id to navigate with. The arguments getter builds a fresh Bundle
 * on each read. It stores each object-typed value as Parcelable or Serializable, depending on what
 * its class implements, and throws if the class implements neither.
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
 * Navigation arguments for the DallaTec agreement screen. It carries the same three values as
 * ActionTopToPointTopArgs.
 */
data class ActionTopToDallaTecAgreementArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
) :
    NavDirections {
    /**
     * The keys "creditCard", "cardBrand" and "measureId" must match the names the receiving
     * destination reads back.
     */
    override val arguments: Bundle get() = Bundle().apply {
        // The test is on the declared class, not the instance, so the same branch runs on every
        // call for a given CreditCard type; Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard", this@ActionTopToDallaTecAgreementArgs.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard", this@ActionTopToDallaTecAgreementArgs.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putParcelable("cardBrand", this@ActionTopToDallaTecAgreementArgs.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            putSerializable("cardBrand", this@ActionTopToDallaTecAgreementArgs.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is kept in the Bundle as a null entry under its key rather than left
        // out.
        putString("measureId", this@ActionTopToDallaTecAgreementArgs.measureId)
    }

    override val actionId: Int = R.id.actionTopToDallaTecAgreement

    override fun toString(): String =
        "ActionTopToDallaTecAgreement(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId)"
}
