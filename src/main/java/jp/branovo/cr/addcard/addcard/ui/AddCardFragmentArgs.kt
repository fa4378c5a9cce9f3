/*
 * Rebuilds the arguments from the destination bundle: the brand is required, the three strings are
 * null when absent, and cardId is read from the "authId" key rather than one of its own name.
 */
package jp.branovo.cr.addcard.addcard.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * The add-card screen's arguments, under the keys that its actions write (AddCardAction,
 * ActionTopToAddCard): the card brand, and for re-authentication the card's auth id and name;
 * the tag answers the screen that opened it once the card is added.
 */
data class AddCardFragmentArgs(
    val nicosBrand: NicosBrand,
    val cardId: String? = null,
    val cardName: String? = null,
    val tag: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            // Set first so the bundle can load NicosBrand's class while unparcelling.
            bundle.classLoader = AddCardFragmentArgs::class.java.classLoader
            // A missing or null brand fails here with IllegalArgumentException carrying the
            // message below.
            val nicosBrand = requireNotNull(BundleCompat.getParcelable(bundle, "cardBrand", NicosBrand::class.java)) {
                "Required argument \"cardBrand\" is missing"
            }
            return AddCardFragmentArgs(
                nicosBrand,
                bundle.getString("authId"),
                bundle.getString("cardName"),
                bundle.getString("tag"),
            )
        }
    }
}
