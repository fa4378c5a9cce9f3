/*
 * Rebuilds the navigation arguments for ObtaRoFragment from a Bundle, checking the keys in the
 * order cardId, isDallaTecAvailable, cardBrand, creditCard, measureId and throwing on the first
 * one that fails. All five keys must be present. cardId, cardBrand and creditCard must also be
 * non-null, while measureId may hold null.
 */
package app.revo.allselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable

public data class ObtaRoFragmentArgs(
    public val cardId: String,
    public val isDallaTecAvailable: Boolean,
    public val cardBrand: CardBrand,
    public val creditCard: CreditCard,
    public val measureId: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ObtaRoFragmentArgs {
            // The bundle needs a class loader that can load CardBrand and CreditCard before their
            // stored values can be read back.
            bundle.setClassLoader(ObtaRoFragmentArgs::class.java.classLoader)
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __isDallaTecAvailable : Boolean
            // getBoolean would return false for an absent key, so containsKey is what makes this
            // argument required.
            if (bundle.containsKey("isDallaTecAvailable")) {
                __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                // This check inspects the classes, not the stored value, and the nullable cast
                // after bundle.get throws ClassCastException if the key holds some other type.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardBrand == null) {
                    throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            // The key must exist, but its value may be null: a bundle that maps measureId to null
            // yields measureId = null, while a bundle without the key throws.
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means every required value passed its null check, so the
            // smart-cast locals go straight into the constructor.
            return ObtaRoFragmentArgs(__cardId, __isDallaTecAvailable, __cardBrand, __creditCard,
                    __measureId)
        }
    }
}
