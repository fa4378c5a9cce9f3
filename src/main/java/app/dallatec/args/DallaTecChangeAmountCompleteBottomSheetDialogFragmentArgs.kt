/*
 * Rebuilds a destination's two required navigation arguments from a Bundle, and fails rather than
 * returning partial data. fromBundle first sets the Bundle's class loader, then reads each key
 * with the same checks in the same order. The key must be present, the model type must implement
 * Parcelable or Serializable, and the stored value must be non-null. Keys match the property
 * names.
 */
package app.dallatec.args

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs(
    val dallaTecAmountModel: DallaTecAmountModel,
    val feeInclusionTypeModel: FeeInclusionTypeModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs {
            // Set before any read so that Parcelable values in the Bundle are unmarshalled with
            // this app's classes.
            bundle.classLoader = DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
            val dallaTecAmountModel: DallaTecAmountModel
            if (bundle.containsKey("dallaTecAmountModel")) {
                // This type check runs only when the key exists, so a missing key is reported
                // before any type problem.
                if (!Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)
                ) {
                    throw UnsupportedOperationException(DallaTecAmountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key mapped to null throws IllegalArgumentException, and a value of another
                // type fails at the cast with ClassCastException.
                dallaTecAmountModel = bundle["dallaTecAmountModel"] as DallaTecAmountModel?
                    ?: throw IllegalArgumentException("Argument \"dallaTecAmountModel\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dallaTecAmountModel\" is missing and does not have an android:defaultValue")
            }

            // Read only after the amount succeeds, so when both keys are missing, only the amount
            // key is named in the error.
            val feeInclusionTypeModel: FeeInclusionTypeModel
            if (bundle.containsKey("feeInclusionTypeModel")) {
                if (!Parcelable::class.java.isAssignableFrom(FeeInclusionTypeModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FeeInclusionTypeModel::class.java)
                ) {
                    throw UnsupportedOperationException(FeeInclusionTypeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                feeInclusionTypeModel = bundle["feeInclusionTypeModel"] as FeeInclusionTypeModel?
                    ?: throw IllegalArgumentException("Argument \"feeInclusionTypeModel\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"feeInclusionTypeModel\" is missing and does not have an android:defaultValue")
            }
            return DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs(dallaTecAmountModel, feeInclusionTypeModel)
        }
    }
}
