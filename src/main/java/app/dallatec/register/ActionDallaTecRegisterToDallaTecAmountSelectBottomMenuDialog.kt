/*
 * Navigation action to the amount-select bottom menu dialog. Every read of arguments builds a
 * fresh Bundle holding the tag and the optional DallaTecAmountModel.
 */
package app.dallatec.register

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

data class ActionDallaTecRegisterToDallaTecAmountSelectBottomMenuDialog (
        val tag: String,
        val dallaTecAmountModel: DallaTecAmountModel? = null,
) : NavDirections {
    override val actionId = R.id.actionDallaTecRegisterToDallaTecAmountSelectBottomMenuDialog

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            // The model is stored as Parcelable if its class implements that, and as Serializable
            // otherwise. A null model still writes the key with a null value, and if the class
            // implements neither interface the key is left out.
            if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putParcelable("dallaTecAmountModel", this.dallaTecAmountModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putSerializable("dallaTecAmountModel", this.dallaTecAmountModel as Serializable?)
            }
            return result
        }
}
