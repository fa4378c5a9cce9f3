/*
 * Builds the navigation action from the information list to the card select sheet, packing its
 * arguments under the keys that CardSelectBottomMenuDialogFragmentArgs.fromBundle reads.
 */
package app.info.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard

/** The information list's way to the card select sheet, with the arguments it reads. */
object InformationListFragmentDirections {
    fun actionInformationListToCardSelect(tag: String, creditCards: Array<CreditCard>): NavDirections =
        ActionInformationListToCardSelect(tag, creditCards)

    private class ActionInformationListToCardSelect(
        val tag: String,
        val creditCards: Array<CreditCard>,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_informationList_to_cardSelect

        // A fresh Bundle is built on each read. The keys "tag" and "creditCards" must stay in step
        // with fromBundle, or the sheet fails with IllegalArgumentException.
        override val arguments: Bundle get() = Bundle().apply {
            putString("tag", tag)
            putParcelableArray("creditCards", creditCards)
        }
    }
}
