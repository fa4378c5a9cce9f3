/*
 * Passes an array of cards and an optional measureId; putParcelableArray compiles only because
 * CreditCard is Parcelable, and a null measureId is stored as a null value.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionTopToInformationList(
    val creditCards: Array<CreditCard>,
    val measureId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_informationList

    override val arguments: Bundle get() = Bundle().also {
        it.putParcelableArray("creditCards", creditCards)
        it.putString("measureId", measureId)
    }
}
