/*
 * Holds the two navigation arguments of the exchanged-detail screen and rebuilds them from a
 * Bundle. It throws instead of returning when either argument is absent or null.
 */
package app.giftdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType

data class MireRexExchangedDetailFragmentArgs(
    val giftDetailId: String,
    val fromType: MireRexExchangedDetailFragmentFromType,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MireRexExchangedDetailFragmentArgs {
            // Sets the bundle's class loader so it can unmarshal the typed value stored under
            // fromType.
            bundle.classLoader = MireRexExchangedDetailFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value are separate errors, each with its
            // own message.
            if (!bundle.containsKey("giftDetailId")) {
                throw IllegalArgumentException("Required argument \"giftDetailId\" is missing and does not have an android:defaultValue")
            }
            val giftDetailId = bundle.getString("giftDetailId")
                ?: throw IllegalArgumentException(
                    "Argument \"giftDetailId\" is marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("fromType")) {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }

            // The check depends only on the class, so it gives the same result on every call. It
            // throws only for a type that is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)
                && !Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${MireRexExchangedDetailFragmentFromType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The cast to a nullable type lets a stored null reach the elvis throw, while a value
            // of another type fails the cast with ClassCastException.
            val fromType: MireRexExchangedDetailFragmentFromType =
                bundle["fromType"] as MireRexExchangedDetailFragmentFromType?
                    ?: throw IllegalArgumentException(
                        "Argument \"fromType\" is marked as non-null but was passed a null value."
                    )
            return MireRexExchangedDetailFragmentArgs(giftDetailId, fromType)
        }
    }
}
