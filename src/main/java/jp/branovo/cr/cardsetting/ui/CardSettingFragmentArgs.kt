/*
 * Reads the card back from the destination bundle, telling an absent key apart from a stored null
 * so each failure names its own cause; both throw IllegalArgumentException.
 */
package jp.branovo.cr.cardsetting.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Navigation arguments for the card setting screen: the card whose settings are shown, put under
 * "creditCard" by the action that opens the screen (app.galvarex.ActionGalvaRexToCardSetting).
 */
data class CardSettingFragmentArgs(
    val creditCard: CreditCard,
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): CardSettingFragmentArgs {
            // Must come before reading creditCard so the bundle can find that class while
            // unparcelling.
            bundle.classLoader = CardSettingFragmentArgs::class.java.classLoader
            // containsKey comes first because the indexed read returns null in both cases.
            val creditCard = if (bundle.containsKey("creditCard")) {
                // The indexed read is untyped; a value of another type fails the cast with
                // ClassCastException.
                bundle["creditCard"] as CreditCard?
                    ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            return CardSettingFragmentArgs(creditCard)
        }
    }
}
