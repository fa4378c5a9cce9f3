/*
 * Carries the exchange info screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle demands all three keys, each with a non-null value. It throws
 * IllegalArgumentException naming the first missing or null one, checking cardId, then giftId,
 * then fromType.
 */
package mirerex.exchange.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType

data class MireRexExchangeInfoFragmentArgs(
    val cardId: String,
    val giftId: String,
    val fromType: MireRexExchangeInfoFragmentFromType
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): MireRexExchangeInfoFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the fromType value with
            // this module's classes.
            bundle.classLoader = MireRexExchangeInfoFragmentArgs::class.java.classLoader
            val cardId = if (bundle.containsKey("cardId")) {
                val cardIdString = bundle.getString("cardId")
                if (cardIdString == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                } else {
                    cardIdString
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val giftId = if (bundle.containsKey("giftId")) {
                // A key that is present but holds null is rejected just like a missing key, with
                // its own message.
                val giftIdString = bundle.getString("giftId")
                if (giftIdString == null) {
                    throw IllegalArgumentException("Argument \"giftId\" is marked as non-null but was passed a null value.")
                } else {
                    giftIdString
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftId\" is missing and does not have an android:defaultValue")
            }
            val fromType = if (bundle.containsKey("fromType")) {
                // Throws UnsupportedOperationException if MireRexExchangeInfoFragmentFromType is
                // neither Parcelable nor Serializable. Enums qualify, because every enum is
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        MireRexExchangeInfoFragmentFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The raw value is cast, so a stored value of another type raises
                // ClassCastException rather than IllegalArgumentException.
                val fromTypeValue = bundle["fromType"] as MireRexExchangeInfoFragmentFromType?
                if (fromTypeValue == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                } else {
                    fromTypeValue
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with cardId and giftId set but no fromType key stops at the
            // fromType else branch with IllegalArgumentException.
            return MireRexExchangeInfoFragmentArgs(cardId, giftId, fromType)
        }
    }
}
