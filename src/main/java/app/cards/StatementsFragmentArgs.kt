/*
 * Holds the four navigation arguments for the statements screen and rebuilds them from a Bundle.
 * fromBundle reads the keys one at a time and throws IllegalArgumentException as soon as one is
 * missing or null, so a partly filled bundle never produces an instance. Both object arguments are
 * read with the untyped Bundle.get and then cast, after checking that their classes implement
 * Parcelable or Serializable.
 */
package app.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.top.details.model.DetailsStatements

data class StatementsFragmentArgs(
    val yearMonth: String,
    val position: Int,
    val creditCard: CreditCard,
    val detailsStatements: DetailsStatements,
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementsFragmentArgs {
            // The class loader is set first so that parcelable values in the bundle can be
            // unmarshalled using this app's classes.
            bundle.classLoader = StatementsFragmentArgs::class.java.classLoader
            val yearMonth: String
            if (bundle.containsKey("yearMonth")) {
                // A key that is present but holds null is rejected the same way as a missing key,
                // only with a different message.
                yearMonth = bundle.getString("yearMonth") ?:
                        throw IllegalArgumentException("Argument \"yearMonth\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
            }
            val position: Int
            if (bundle.containsKey("position")) {
                // getInt cannot report null, so containsKey is the only guard; a key stored with a
                // non-Int value reads as 0.
                position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val creditCard: CreditCard?
            if (bundle.containsKey("creditCard")) {
                // This checks CreditCard's type, not the stored value, so the result is the same
                // on every call; a stored value of some other type fails at the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(CreditCard::class.java)
                ) {
                    creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (creditCard == null) {
                    throw IllegalArgumentException(
                        "Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val detailsStatements: DetailsStatements?
            if (bundle.containsKey("detailsStatements")) {
                // This is the same check as for the card, written as nested negations: it throws
                // only when DetailsStatements implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(DetailsStatements::class.java)) {
                    if (!java.io.Serializable::class.java.isAssignableFrom(DetailsStatements::class.java)) {
                        throw UnsupportedOperationException(
                            DetailsStatements::class.java.name + 
                            " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                detailsStatements = bundle.get("detailsStatements") as DetailsStatements?
                if (detailsStatements == null) {
                    throw IllegalArgumentException(
                        "Argument \"detailsStatements\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"detailsStatements\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all four values were found, and smart casts make both
            // nullable locals non-null here.
            return StatementsFragmentArgs(yearMonth, position, creditCard, detailsStatements)
        }
    }
}
