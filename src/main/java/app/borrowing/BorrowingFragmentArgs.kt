/*
 * Rebuilds the borrowing screen's typed arguments from a Bundle. It checks that each of the four
 * keys is present, that both custom types can be stored in a Bundle at all, and that every
 * non-null field received a non-null value. Any mismatch ends in an exception rather than a partly
 * filled object.
 */
package app.borrowing

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavArgs

data class BorrowingFragmentArgs(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: BorrowingFromType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BorrowingFragmentArgs {
            // The class loader is set before any read so that Parcelable values can be
            // unmarshalled with this app's classes.
            bundle.classLoader = BorrowingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val cardId = bundle.getString("cardId") ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cardBrand")) {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            // This test looks at the class, not the value, so if CardBrand cannot be stored in a
            // Bundle it fails the same way for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(CardBrand::class.java) && !Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get plus a cast accepts either storage form. A stored value of another
            // type throws ClassCastException, and a stored null becomes IllegalArgumentException.
            val cardBrand = bundle.get("cardBrand") as CardBrand? ?: throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
            // measureId is nullable but must still be present. A bundle lacking the key throws,
            // while a key holding null yields a null measureId.
            if (!bundle.containsKey("measureId")) {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a non-String value under this
            // key.
            val measureId = bundle.getString("measureId")
            if (!bundle.containsKey("fromType")) {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(BorrowingFromType::class.java) && !Serializable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
                throw UnsupportedOperationException("${BorrowingFromType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val fromType = bundle.get("fromType") as BorrowingFromType? ?: throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
            return BorrowingFragmentArgs(cardId, cardBrand, measureId, fromType)
        }
    }
}
