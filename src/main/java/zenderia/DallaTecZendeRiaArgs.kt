/*
 * Turns the dialog's navigation Bundle into a typed argument object, and throws rather than
 * returning partial data. fromBundle checks the keys in the order tag, dallaTecExtract,
 * dallaTecAmountModel, cardId, so the first bad key decides which exception is thrown. The strings
 * are read with getString, and the two model values are read with the untyped get and a cast.
 */
package zenderia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import java.io.Serializable

/**
 * Every key is required in the bundle, and only dallaTecAmountModel may hold a null value.
 */
data class DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs(
    val tag: String,
    val dallaTecExtract: DallaTecExtract,
    val dallaTecAmountModel: DallaTecAmountModel?,
    val cardId: String,
) : NavArgs {

    companion object {
        /**
         * Lets Java code call fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs {
            // This is set before any read so that parcelled model values are rebuilt with this
            // class's loader; otherwise the bundle's default loader may not find DallaTecExtract
            // or DallaTecAmountModel.
            bundle.setClassLoader(
                DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs::class.java.classLoader
            )

            val tag: String?
            if (bundle.containsKey("tag")) {
                // getString also returns null when the key holds a value that is not a String, so
                // an Int stored under tag ends in the null-value message below.
                tag = bundle.getString("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }

            val dallaTecExtract: DallaTecExtract?
            if (bundle.containsKey("dallaTecExtract")) {
                // The check depends only on the class and never on the stored value, so it either
                // passes on every call or fails on every call.
                if (Parcelable::class.java.isAssignableFrom(DallaTecExtract::class.java) ||
                    Serializable::class.java.isAssignableFrom(DallaTecExtract::class.java)
                ) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException, not IllegalArgumentException.
                    dallaTecExtract = bundle.get("dallaTecExtract") as DallaTecExtract?
                } else {
                    throw UnsupportedOperationException(
                        DallaTecExtract::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (dallaTecExtract == null) {
                    throw IllegalArgumentException("Argument \"dallaTecExtract\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dallaTecExtract\" is missing and does not have an android:defaultValue")
            }

            val dallaTecAmountModel: DallaTecAmountModel?
            if (bundle.containsKey("dallaTecAmountModel")) {
                if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)
                ) {
                    // A stored null is kept here and reaches the constructor unchanged.
                    dallaTecAmountModel = bundle.get("dallaTecAmountModel") as DallaTecAmountModel?
                } else {
                    throw UnsupportedOperationException(
                        DallaTecAmountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"dallaTecAmountModel\" is missing and does not have an android:defaultValue")
            }

            val cardId: String?
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
                if (cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            // The arguments follow constructor order; the checks above have already proven tag and
            // cardId non-null.
            return DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs(
                tag,
                dallaTecExtract,
                dallaTecAmountModel,
                cardId,
            )
        }
    }
}
