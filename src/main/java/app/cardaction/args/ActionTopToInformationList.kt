package app.cardaction.args

import android.os.Bundle
import jp.branovo.cr.core.parcelable.CreditCard
import v1.NavDirections

/**
 * Navigation action to the information list; creditCards may be an empty array.
 */
data class ActionTopToInformationList(
    val creditCards: Array<CreditCard>,
    val measureId: String?
) : NavDirections {
    override fun getActionId() = R.id.action_top_to_informationList

    override fun getArguments() = Bundle().also {
        // Stored as a Parcelable array, so CreditCard must be Parcelable.
        it.putParcelableArray("creditCards", creditCards)
        it.putString("measureId", measureId)
    }
}
