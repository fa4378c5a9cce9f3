/*
 * Holds the confirm screen's arguments, rebuilt from a Bundle by `fromBundle`. Every one of the
 * seven keys must be present, or IllegalArgumentException is thrown. `cardId`, `cardBrand` and
 * `creditCard` must also be non-null. `measureId`, `targetAmount` and `targetDetailsCount` may
 * hold null.
 */
package app.confirm2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

data class RevoAllConfirmFragmentArgs(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
    val targetAmount: String?,
    val targetDetailsCount: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoAllConfirmFragmentArgs {
            // Sets the Bundle's class loader to this app's loader so that reading `cardBrand` and
            // `creditCard` can rebuild those app classes.
            bundle.classLoader = RevoAllConfirmFragmentArgs::class.java.classLoader

            val cardId: String? = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            // A missing key and a present-but-null value are reported with different messages,
            // though both throw IllegalArgumentException.
            requireNotNull(cardId) { "Argument \"cardId\" is marked as non-null but was passed a null value." }

            // Presence is checked first because `getBoolean` returns false for an absent key,
            // which would hide a missing argument.
            val isDallaTecAvailable: Boolean = if (bundle.containsKey("isDallaTecAvailable")) {
                bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }

            val cardBrand: CardBrand?
            if (bundle.containsKey("cardBrand")) {
                // This check runs on the declared class before anything is read. `bundle.get`
                // returns whatever object is stored under the key, so a value of another type
                // fails at the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }

            requireNotNull(cardBrand) { "Argument \"cardBrand\" is marked as non-null but was passed a null value." }

            val creditCard: CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            requireNotNull(creditCard) { "Argument \"creditCard\" is marked as non-null but was passed a null value." }

            // The key must exist even though the value may be null. A Bundle that omits
            // `measureId` throws, while one holding null for it is accepted.
            val measureId: String? = if (bundle.containsKey("measureId")) {
                bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }

            // `targetAmount` and `targetDetailsCount` stay strings here, and no numeric parsing or
            // validation is done.
            val targetAmount: String? = if (bundle.containsKey("targetAmount")) {
                bundle.getString("targetAmount")
            } else {
                throw IllegalArgumentException("Required argument \"targetAmount\" is missing and does not have an android:defaultValue")
            }

            val targetDetailsCount: String? = if (bundle.containsKey("targetDetailsCount")) {
                bundle.getString("targetDetailsCount")
            } else {
                throw IllegalArgumentException("Required argument \"targetDetailsCount\" is missing and does not have an android:defaultValue")
            }

            // Reached only after all seven keys passed their checks, so the non-null fields are
            // smart-cast from their nullable locals.
            return RevoAllConfirmFragmentArgs(
                cardId = cardId,
                isDallaTecAvailable = isDallaTecAvailable,
                cardBrand = cardBrand,
                creditCard = creditCard,
                measureId = measureId,
                targetAmount = targetAmount,
                targetDetailsCount = targetDetailsCount
            )
        }
    }
}
