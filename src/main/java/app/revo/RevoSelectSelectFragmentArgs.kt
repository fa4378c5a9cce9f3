/*
 * Holds the select screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * checks keys in a fixed order: cardId, isDallaTecAvailable, cardBrand, creditCard, measureId. It
 * throws IllegalArgumentException at the first key that is missing, or whose value is null where
 * the field is non-null. All five keys must be present, but only measureId may hold null.
 * cardBrand and creditCard are read as untyped Bundle values and cast to their types.
 */
package app.revo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

data class RevoSelectSelectFragmentArgs(val cardId: String, val isDallaTecAvailable: Boolean, val cardBrand: CardBrand, val creditCard: CreditCard, val measureId: String?) : NavArgs {
    public override fun toString(): String {
        return "RevoSelectSelectFragmentArgs(cardId=" + cardId + ", isDallaTecAvailable=" + isDallaTecAvailable + ", cardBrand=" + cardBrand + ", creditCard=" + creditCard + ", measureId=" + measureId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoSelectSelectFragmentArgs {
            // Sets the loader before any read so the Parcelable or Serializable values under
            // cardBrand and creditCard can be rebuilt with this app's classes.
            bundle.classLoader = RevoSelectSelectFragmentArgs::class.java.classLoader
            // Declared ahead and assigned once each on the single path that reaches the
            // constructor call.
            val cardBrand: CardBrand
            val creditCard: CreditCard
            val measureId: String?
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            } else {
                // getString gives null both for an absent key and for a stored null; the
                // containsKey check above lets each case get its own message.
                val cardId: String? = bundle.getString("cardId")
                if (cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("isDallaTecAvailable")) {
                    throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
                } else {
                    // The key is known to exist here, but a stored value of another type reads as
                    // false instead of throwing.
                    val isDallaTecAvailable: Boolean = bundle.getBoolean("isDallaTecAvailable")
                    if (!bundle.containsKey("cardBrand")) {
                        throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
                    } else {
                        var value: Any?
                        if (!Parcelable::class.java.isAssignableFrom(CardBrand::class.java) && !Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                            throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            // Bundle.get returns the stored value untyped; the cast below throws
                            // if it is not a CardBrand.
                            value = bundle.get("cardBrand")
                            if (value == null) {
                                throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                            } else {
                                cardBrand = value as CardBrand
                                if (!bundle.containsKey("creditCard")) {
                                    throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
                                } else {
                                    // Same class-level check as for CardBrand, applied to
                                    // CreditCard.
                                    if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) && !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                                        throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    } else {
                                        value = bundle.get("creditCard")
                                        if (value == null) {
                                            throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                                        } else {
                                            creditCard = value as CreditCard
                                            // The key must exist even though its value may be
                                            // null: a Bundle without measureId fails, while one
                                            // holding measureId = null succeeds.
                                            if (!bundle.containsKey("measureId")) {
                                                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
                                            } else {
                                                // Null passes through here unchecked, matching the
                                                // nullable field.
                                                measureId = bundle.getString("measureId")
                                                return RevoSelectSelectFragmentArgs(cardId, isDallaTecAvailable, cardBrand, creditCard, measureId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
