/*
 * Describes the navigation action that opens the amount-change completion bottom sheet, carrying a
 * required amount model and a fee inclusion type. Both values are written under their own keys
 * into a new Bundle each time arguments is read. If either type is neither Parcelable nor
 * Serializable, the failure comes when arguments is read, not when the object is built. equals and
 * hashCode cover both fields in the same order.
 */
package app.dallatec.changeamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

class ActionDallaTecChangeAmountToDallaTecChangeAmountCompleteBottomSheetDialog(
        val dallaTecAmountModel:DallaTecAmountModel,
        val feeInclusionTypeModel:FeeInclusionTypeModel
) : NavDirections {
    override val actionId: Int = 2131296487

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a class that implements both interfaces is stored as
            // Parcelable; here a type that implements neither makes the getter throw instead of
            // leaving the key out.
            if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putParcelable("dallaTecAmountModel", dallaTecAmountModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putSerializable("dallaTecAmountModel", dallaTecAmountModel as Serializable)
            } else {
                throw UnsupportedOperationException(DallaTecAmountModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The fee type follows the same rule; because the amount model is checked first, an
            // unsupported amount type throws before the fee type is examined.
            if (Parcelable::class.java.isAssignableFrom(FeeInclusionTypeModel::class.java)) {
                result.putParcelable("feeInclusionTypeModel", feeInclusionTypeModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FeeInclusionTypeModel::class.java)) {
                result.putSerializable("feeInclusionTypeModel", feeInclusionTypeModel as
                        Serializable)
            } else {
                throw UnsupportedOperationException(FeeInclusionTypeModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDallaTecChangeAmountToDallaTecChangeAmountCompleteBottomSheetDialog) return false
        if (dallaTecAmountModel != other.dallaTecAmountModel) return false
        if (feeInclusionTypeModel != other.feeInclusionTypeModel) return false
        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so their hashCodes are called directly with no zero fallback.
        var result = dallaTecAmountModel.hashCode()
        result = 31 * result + feeInclusionTypeModel.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "ActionDallaTecChangeAmountToDallaTecChangeAmountCompleteBottomSheetDialog(dallaTecAmountModel=$dallaTecAmountModel, feeInclusionTypeModel=$feeInclusionTypeModel)"
        return result
    }
}
