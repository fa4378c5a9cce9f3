/*
 * Navigation action to the bottom sheet dialog that takes a tag, an extract, an optional amount
 * model and a card id. Each read of arguments builds a new Bundle. The extract and the model are
 * stored as Parcelable or Serializable according to a runtime class check, and a type implementing
 * neither makes the getter throw UnsupportedOperationException.
 */
package app.dallatec.register

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

data class ActionDallaTecRegisterToDallaTecZendeRiaBottomSheetDialog(
    val tag: String,
    val dallaTecExtract: DallaTecExtract,
    val dallaTecAmountModel: DallaTecAmountModel?,
    val cardId: String,
) : NavDirections {
    override val actionId = R.id.actionDallaTecRegisterToDallaTecZendeRiaBottomSheetDialog

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            if (Parcelable::class.java.isAssignableFrom(DallaTecExtract::class.java)) {
                result.putParcelable("dallaTecExtract",
                        this.dallaTecExtract as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecExtract::class.java)) {
                result.putSerializable("dallaTecExtract",
                        this.dallaTecExtract as Serializable)
            } else {
                throw UnsupportedOperationException(DallaTecExtract::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable casts let a null model through, so the key is written with a null value
            // instead of being skipped or rejected.
            if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putParcelable("dallaTecAmountModel", this.dallaTecAmountModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                result.putSerializable("dallaTecAmountModel", this.dallaTecAmountModel as Serializable?)
            } else {
                throw UnsupportedOperationException(DallaTecAmountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The tag and cardId are plain strings, so they need no type check.
            result.putString("cardId", this.cardId)
            return result
        }
}
