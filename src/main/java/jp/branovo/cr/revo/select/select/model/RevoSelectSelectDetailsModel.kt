/*
 * Holds one row of the revolving select list as a parcelable value; from copies an entity's four
 * fields and always starts the row unselected.
 */
package jp.branovo.cr.revo.select.select.model

import android.os.Parcelable
import app.model.renewal.RenewalRevoEntity

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep keeps the class through shrinking, and Parcelize writes the five properties in declaration
 * order.
 */
@Keep
@Parcelize
data class RevoSelectSelectDetailsModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
    val isSelected: Boolean
) : Parcelable {

    companion object {
        /**
         * One revolving-eligible item as the select list shows it, not yet selected.
         */
        fun from(entity: RenewalRevoEntity): RevoSelectSelectDetailsModel =
            RevoSelectSelectDetailsModel(entity.dateOfUse, entity.price, entity.claim, entity.key, false)
    }
}
