/*
 * Acts as a zero-argument callback whose result depends on kind: kind 0 shows the logout dialog
 * and returns Unit, and any other kind returns whatever brandLabels.create() produces.
 */
package account.confirm

import app.common2.create
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment

class OpeningSheetAction(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.viewModel.navigator.showLogoutDialog()
                Unit
            }
            else -> fragment.entryViewModel.brandLabels.create()
        }
    }
}
