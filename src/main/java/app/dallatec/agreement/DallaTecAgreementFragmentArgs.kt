/*
 * Rebuilds the agreement screen's arguments from a Bundle: the card and the brand are required,
 * and measureId is optional.
 */
package app.dallatec.agreement

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * The agreement screen's arguments, as ActionPupTopToDallaTecAgreement writes them.
 */
data class DallaTecAgreementFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecAgreementFragmentArgs {
            // Sets this class's class loader on the bundle before any read, so the parcelled
            // classes can be unmarshalled.
            bundle.classLoader = DallaTecAgreementFragmentArgs::class.java.classLoader
            // A missing or null entry fails requireNotNull with an IllegalArgumentException naming
            // the argument, and a value of the wrong type fails the cast.
            val creditCard = requireNotNull(bundle.get("creditCard") as CreditCard?) { "Required argument \"creditCard\" is missing" }
            val cardBrand = requireNotNull(bundle.get("cardBrand") as CardBrand?) { "Required argument \"cardBrand\" is missing" }
            // getString returns null when the key is absent, so measureId may be null.
            return DallaTecAgreementFragmentArgs(creditCard, cardBrand, bundle.getString("measureId"))
        }
    }
}
