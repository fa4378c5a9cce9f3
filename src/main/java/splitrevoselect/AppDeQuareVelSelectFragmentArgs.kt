/*
 * Reads the select screen's navigation arguments from a Bundle into a typed data class. Each key
 * is checked in turn, and the first missing or null required value fails at once. For example, a
 * bundle with cardId, yearMonth and cardBrand set and measureId mapped to null yields measureId
 * null and canReturnToServiceDetail false.
 */
package splitrevoselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CardBrand
import java.io.Serializable

/**
 * The data class gives value equality, so args read from equal bundles compare equal. The default
 * on canReturnToServiceDetail only helps direct constructor calls, since fromBundle always passes
 * the flag.
 */
public data class AppDeQuareVelSelectFragmentArgs(
    public val cardId: String,
    public val yearMonth: String,
    public val cardBrand: CardBrand,
    public val measureId: String?,
    public val canReturnToServiceDetail: Boolean = false,
) : NavArgs {
    /**
     * Every key must be present, even measureId, except canReturnToServiceDetail, which defaults to
     * false; a missing required key throws IllegalArgumentException.
     */
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppDeQuareVelSelectFragmentArgs {
            // Set before reading cardBrand so the bundle unparcels it with this class loader.
            bundle.classLoader = AppDeQuareVelSelectFragmentArgs::class.java.classLoader
            // The checks run in this order, so a bundle missing both cardId and yearMonth reports
            // only cardId.
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                // A key that is present but holds null is rejected for the non-null arguments.
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __yearMonth : String?
            if (bundle.containsKey("yearMonth")) {
                __yearMonth = bundle.getString("yearMonth")
                if (__yearMonth == null) {
                    throw IllegalArgumentException("Argument \"yearMonth\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
            }
            // Unlike the string arguments, the brand is read with the untyped get and then cast,
            // since it may be stored as either a Parcelable or a Serializable.
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                // Only Parcelable or Serializable brands can be read; otherwise an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardBrand::class.java)
                ) {
                    // The cast throws ClassCastException if the stored value is not a CardBrand.
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    // CardBrand's type is fixed, so this branch can only run if that class
                    // implements neither interface.
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardBrand == null) {
                    throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                // measureId is the only argument that may be null, but its key must still be
                // present.
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __canReturnToServiceDetail : Boolean
            // getBoolean returns false when the key holds something other than a Boolean, so a
            // wrongly typed value reads as false instead of failing.
            if (bundle.containsKey("canReturnToServiceDetail")) {
                __canReturnToServiceDetail = bundle.getBoolean("canReturnToServiceDetail")
            } else {
                __canReturnToServiceDetail = false
            }
            // The arguments are positional in the constructor's order, so reordering the
            // properties means reordering this call.
            return AppDeQuareVelSelectFragmentArgs(__cardId, __yearMonth, __cardBrand, __measureId, __canReturnToServiceDetail)
        }
    }
}
