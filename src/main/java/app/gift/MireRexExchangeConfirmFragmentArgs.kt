/*
 * Holds the four required arguments of the exchange confirm screen and rebuilds them from a
 * Bundle. fromBundle reads cardId, giftId, exchangeInfo and fromType in that order and stops at
 * the first that is missing or null, so every returned instance has all four values set.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

public data class MireRexExchangeConfirmFragmentArgs(
    public val cardId: String,
    public val giftId: String,
    public val exchangeInfo: RenewalMireRexExchangeInfoModel,
    public val fromType: MireRexExchangedDetailFragmentFromType
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MireRexExchangeConfirmFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Parcelable or
            // Serializable classes for exchangeInfo and fromType.
            bundle.setClassLoader(MireRexExchangeConfirmFragmentArgs::class.java.classLoader)
            val __cardId : String
            if (bundle.containsKey("cardId")) {
                // A missing key and a key stored with a null string both fail, each with its own
                // message.
                __cardId = bundle.getString("cardId") ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __giftId : String
            if (bundle.containsKey("giftId")) {
                __giftId = bundle.getString("giftId") ?: throw IllegalArgumentException("Argument \"giftId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"giftId\" is missing and does not have an android:defaultValue")
            }
            val __exchangeInfo : RenewalMireRexExchangeInfoModel?
            if (bundle.containsKey("exchangeInfo")) {
                // The check runs on the declared class, so it gives the same result for every
                // bundle; the untyped get then casts the stored object.
                if (Parcelable::class.java.isAssignableFrom(RenewalMireRexExchangeInfoModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RenewalMireRexExchangeInfoModel::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than IllegalArgumentException.
                    __exchangeInfo = bundle.get("exchangeInfo") as RenewalMireRexExchangeInfoModel?
                } else {
                    throw UnsupportedOperationException(RenewalMireRexExchangeInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The local is nullable only so that the cast can accept a stored null, which is
                // then rejected here.
                if (__exchangeInfo == null) {
                    throw IllegalArgumentException("Argument \"exchangeInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromType : MireRexExchangedDetailFragmentFromType?
            if (bundle.containsKey("fromType")) {
                if (Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
                    // Read the same way as exchangeInfo; an enum type passes the check because
                    // Java enums are Serializable.
                    __fromType = bundle.get("fromType") as MireRexExchangedDetailFragmentFromType?
                } else {
                    throw UnsupportedOperationException(MireRexExchangedDetailFragmentFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle with cardId and giftId but with neither exchangeInfo nor
                // fromType fails on exchangeInfo, the first missing key in order.
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            return MireRexExchangeConfirmFragmentArgs(__cardId, __giftId, __exchangeInfo, __fromType)
        }
    }
}
