/*
 * Reads the select screen's four navigation arguments out of a Bundle into an immutable args
 * object. fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the
 * first one that is missing, or at a null cardId, cardBrand or fromType. measureId is the only
 * argument that may be null, but its key must still be present.
 */
package app.lanrotro.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.CardBrand

data class LanroTroSelectFragmentArgs(
    val cardId: String,
    val cardBrand: CardBrand,
    val fromType: LanroTroSelectFromType,
    val measureId: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanroTroSelectFragmentArgs {
            // The class loader is set before any read so that Parcelable values such as cardBrand
            // are unmarshalled with this app's classes.
            bundle.setClassLoader(LanroTroSelectFragmentArgs::class.java.classLoader)
    
            val cardId: String
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
                    ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
    
            val cardBrand: CardBrand
            if (bundle.containsKey("cardBrand")) {
                // This checks the declared class rather than the stored value, so a value of
                // another type still passes here and fails at the cast below with
                // ClassCastException.
                if (!(Parcelable::class.java.isAssignableFrom(CardBrand::class.java))) {
                    if (!(Serializable::class.java.isAssignableFrom(CardBrand::class.java))) {
                        throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    
                cardBrand = bundle.get("cardBrand") as CardBrand?
                    ?: throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
    
            val fromType: LanroTroSelectFromType
            if (bundle.containsKey("fromType")) {
                if (!(Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java))) {
                    if (!(Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java))) {
                        throw UnsupportedOperationException(LanroTroSelectFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
    
                // A null stored under the key reaches the elvis and is rejected, the same as a
                // null cardBrand.
                fromType = bundle.get("fromType") as LanroTroSelectFromType?
                    ?: throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
    
            // Only an absent key is an error here. A stored null passes through unchanged as a
            // null measureId.
            val measureId: String?
            if (bundle.containsKey("measureId")) {
                measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
    
            return LanroTroSelectFragmentArgs(cardId, cardBrand, fromType, measureId)
        }
    }
}
