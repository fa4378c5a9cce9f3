/*
 * Opens the stored url through the fragment's stateHolder when a View is clicked.
 */
package app.changepayment

import android.view.View
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

class ChangePaymentSelectLambda(
    private val fragment: ChangePaymentFragment,
    private val url: String,
    private val clickType: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Type 0 and every other clickType make the same call, and the clicked View is not used.
        when (clickType) {
            0 -> fragment.stateHolder.openUrl(fragment, url)
            else -> fragment.stateHolder.openUrl(fragment, url)
        }
    }
}
