/*
 * Builds the navigation request for one action with four arguments. cardId, yearMonth and the
 * nullable measureId go in as strings. cardBrand goes in as a Parcelable or a Serializable,
 * depending on which interface its class implements.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

data class ActionTopToAppDeQuareVelServiceDetail(
    val cardId: String,
    val yearMonth: String,
    val cardBrand: CardBrand,
    val measureId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_appDeQuareVelServiceDetail
    override val arguments: Bundle get() = Bundle().apply {
        putString("cardId", cardId)
        putString("yearMonth", yearMonth)
        // The check looks at the declared class, not the value, and tries Parcelable first; if
        // neither interface matches, reading arguments throws.
        when {
            Parcelable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putParcelable("cardBrand", this@ActionTopToAppDeQuareVelServiceDetail.cardBrand as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putSerializable("cardBrand", this@ActionTopToAppDeQuareVelServiceDetail.cardBrand as Serializable)
            }
            else -> throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("measureId", measureId)
    }
}
