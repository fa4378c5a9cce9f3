/*
 * Holds the confirm screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires all four keys to be present. cardId and fromType must also be non-null, while measureId
 * may be null. A missing key or a forbidden null raises IllegalArgumentException naming that
 * argument, checked in the order cardId, requestAmount, fromType, measureId.
 */
package lanrotro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType

data class LanroTroConfirmFragmentArgs(
    val cardId: String,
    val requestAmount: Int,
    val fromType: LanroTroSelectFromType,
    val measureId: String?
) : NavArgs {

    /** The requested amount (in units of 10,000 yen) under the name the confirm screen reads. */
    val amount: Int get() = requestAmount

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): LanroTroConfirmFragmentArgs {
            // The class loader is set before any read so that the Parcelable or Serializable
            // fromType value can be unmarshalled with this module's classes.
            bundle.classLoader = LanroTroConfirmFragmentArgs::class.java.classLoader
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
            val requestAmount = if (bundle.containsKey("requestAmount")) {
                // getInt would return 0 for an absent key, so the key's presence is checked first.
                // The value itself is not range-checked, and a stored 0 passes through as 0.
                bundle.getInt("requestAmount")
            } else {
                throw IllegalArgumentException("Required argument \"requestAmount\" is missing and does not have an android:defaultValue")
            }
            val fromType = if (bundle.containsKey("fromType")) {
                // Checks that LanroTroSelectFromType can be held in a Bundle at all. Enums pass
                // through the Serializable test, because every enum implements Serializable.
                if (!Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LanroTroSelectFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The untyped get is followed by a cast, so a stored value of another type raises
                // ClassCastException rather than IllegalArgumentException.
                val fromTypeValue = bundle["fromType"] as LanroTroSelectFromType?
                if (fromTypeValue == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                } else {
                    fromTypeValue
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            val measureId = if (bundle.containsKey("measureId")) {
                // Only the key's presence is required here. A key stored with a null value yields
                // a null measureId.
                bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            return LanroTroConfirmFragmentArgs(cardId, requestAmount, fromType, measureId)
        }
    }
}
