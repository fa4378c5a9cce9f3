/*
 * Rebuilds the loan selection screen's arguments from a Bundle and holds them as a value object.
 * fromBundle checks each key before reading it and turns a missing key or a null cardId into
 * IllegalArgumentException. equals, hashCode and toString cover both properties.
 */
package app.brironix.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ローン選択画面の引数を表します。
 *
 * @property cardId 使う引数「 cardId」
 * @property measureId 使う引数「 measureId」
 */
class BriroNixSelectFragmentArgs(
    val cardId: String,
    val measureId: String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BriroNixSelectFragmentArgs

        if (this.cardId != other.cardId) return false
        if (this.measureId != other.measureId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        // A null measureId adds 0, matching equals, where two nulls are equal.
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BriroNixSelectFragmentArgs(cardId=$cardId, measureId=$measureId)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BriroNixSelectFragmentArgs {
            // The class loader is set before any read so that values in the Bundle are loaded with
            // this class's loader.
            bundle.classLoader = BriroNixSelectFragmentArgs::class.java.classLoader
            val __cardId: String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null)
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            // measureId differs from cardId: the key must exist, but its value may be null, so
            // putString("measureId", null) passes and yields a null measureId.
            if (!bundle.containsKey("measureId")) {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            return BriroNixSelectFragmentArgs(
                cardId = __cardId,
                measureId = bundle.getString("measureId")
            )
        }
    }
}
