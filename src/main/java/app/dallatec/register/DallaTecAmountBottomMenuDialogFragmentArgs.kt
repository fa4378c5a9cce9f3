/*
 * Rebuilds the amount dialog's navigation arguments from a Bundle. The tag is required and must be
 * non-null, while the amount model is optional and becomes null when its key is absent.
 */
package app.dallatec.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

public data class DallaTecAmountBottomMenuDialogFragmentArgs(
    public val tag: String,
    public val dallaTecAmountModel: DallaTecAmountModel? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DallaTecAmountBottomMenuDialogFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable amount
            // model can be unmarshalled with the app's classes.
            bundle.classLoader = DallaTecAmountBottomMenuDialogFragmentArgs::class.java.classLoader
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val __dallaTecAmountModel : DallaTecAmountModel?
            if (bundle.containsKey("dallaTecAmountModel")) {
                // If the model type is neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException. A key present with a null value still yields
                // null, and a value of another type makes the cast throw.
                if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                    __dallaTecAmountModel = bundle.get("dallaTecAmountModel") as DallaTecAmountModel?
                } else {
                    throw UnsupportedOperationException(DallaTecAmountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dallaTecAmountModel = null
            }
            return DallaTecAmountBottomMenuDialogFragmentArgs(__tag, __dallaTecAmountModel)
        }
    }
}
