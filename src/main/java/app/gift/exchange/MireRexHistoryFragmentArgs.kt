/*
 * Rebuilds the history screen's navigation arguments from a Bundle and fails unless the bundle
 * holds a non-null creditCard entry.
 */
package app.gift.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard

data class MireRexHistoryFragmentArgs(
    val creditCard: CreditCard
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MireRexHistoryFragmentArgs  {
            // The class loader is set before reading so that a Parcelable CreditCard can be
            // unparceled from the bundle.
            bundle.classLoader = MireRexHistoryFragmentArgs::class.java.classLoader

            // A missing key and a key that holds null both end in IllegalArgumentException, each
            // with its own message.
            if (!bundle.containsKey("creditCard")) {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) &&
                !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                throw UnsupportedOperationException("${CreditCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return MireRexHistoryFragmentArgs(
                bundle.get("creditCard") as CreditCard? ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
