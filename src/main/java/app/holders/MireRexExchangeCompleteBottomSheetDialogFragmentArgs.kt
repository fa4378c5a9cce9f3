/*
 * Holds a bottom sheet dialog's two navigation arguments, a gift detail id and a from-type, and
 * rebuilds them from a Bundle. fromBundle checks the id first and then the from-type. For each
 * one, it throws IllegalArgumentException when the key is absent or the value is null. It throws
 * UnsupportedOperationException when the from-type class is neither Parcelable nor Serializable.
 * Equality and hashing use both fields.
 */
package app.holders

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import androidx.navigation.NavArgs
import java.io.Serializable

class MireRexExchangeCompleteBottomSheetDialogFragmentArgs(
    val giftDetailId: String,
    val fromType: MireRexExchangedDetailFragmentFromType
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MireRexExchangeCompleteBottomSheetDialogFragmentArgs) {
            return false
        }
        return this.giftDetailId == other.giftDetailId &&
            this.fromType == other.fromType
    }

    override fun hashCode(): Int {
        return (this.giftDetailId.hashCode() * 31) + this.fromType.hashCode()
    }

    override fun toString(): String {
        return "MireRexExchangeCompleteBottomSheetDialogFragmentArgs(giftDetailId=" + this.giftDetailId + ", fromType=" + this.fromType + ')'
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MireRexExchangeCompleteBottomSheetDialogFragmentArgs {
            // The bundle needs this class loader to unparcel the app's own from-type class.
            bundle.setClassLoader(MireRexExchangeCompleteBottomSheetDialogFragmentArgs::class.java.classLoader)
            // Checking containsKey first tells an absent key apart from a key stored with a null
            // value, and each case gets its own message.
            if (!bundle.containsKey("giftDetailId")) {
                throw IllegalArgumentException("Required argument \"giftDetailId\" is missing and does not have an android:defaultValue")
            }
            val giftDetailId = bundle.getString("giftDetailId")
                ?: throw IllegalArgumentException("Argument \"giftDetailId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("fromType")) {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java) &&
                !Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)
            ) {
                throw UnsupportedOperationException(
                    MireRexExchangedDetailFragmentFromType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns whatever object was stored, so a value of another type throws
            // ClassCastException at this cast.
            val fromType = bundle.get("fromType") as MireRexExchangedDetailFragmentFromType?
                ?: throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
            return MireRexExchangeCompleteBottomSheetDialogFragmentArgs(giftDetailId, fromType)
        }
    }
}
