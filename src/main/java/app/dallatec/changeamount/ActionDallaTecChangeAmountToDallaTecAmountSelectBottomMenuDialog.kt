/*
 * Describes the navigation action that opens the amount-selection bottom menu, passing a string
 * tag and an optional amount model. The arguments getter turns these values into a new Bundle each
 * time navigation reads it, and it chooses how to store the model from the interfaces its class
 * implements. equals and hashCode compare both values, so equal directions hash the same.
 */
package app.dallatec.changeamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * Direction to the amount-select bottom menu; dallaTecAmountModel is optional and defaults to null.
 */
class ActionDallaTecChangeAmountToDallaTecAmountSelectBottomMenuDialog(
        val tag:kotlin.String,
        val dallaTecAmountModel:DallaTecAmountModel?=null
) : NavDirections {
    override val actionId: Int = 2131296486

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", tag)
            // The check looks at the declared class, not the value, so a null model is still
            // stored as a null Parcelable or Serializable entry; if the class implements neither
            // interface, the dallaTecAmountModel key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putParcelable("dallaTecAmountModel", dallaTecAmountModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putSerializable("dallaTecAmountModel", dallaTecAmountModel as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDallaTecChangeAmountToDallaTecAmountSelectBottomMenuDialog) return false
        if (tag != other.tag) return false
        if (dallaTecAmountModel != other.dallaTecAmountModel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // Uses the usual 31-multiplier combination; a null model adds 0, so with a null model the
        // hash is 31 times tag.hashCode().
        result = 31 * result + (dallaTecAmountModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = "ActionDallaTecChangeAmountToDallaTecAmountSelectBottomMenuDialog(tag=$tag, dallaTecAmountModel=$dallaTecAmountModel)"
        return result
    }
}
