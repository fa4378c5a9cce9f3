package app.flow.collect

import app.holders2.NavActions
import app.passcode.PasscodeViewModel
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import jp.branovo.cr.R
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * On each Unit event, this builds a dialog that cannot be cancelled. Its message comes from a
 * string resource and its title is err_interrupted. The dialog is wrapped as ErrorDialogType.Other
 * under a fixed tag, converted into a navigation action, and posted through EventBusPoster.
 * Navigation happens only when RequestHelper holds a NavController at that moment.
 */
class PassCodeConfirmDialogCoroutine(
    val viewModel: PasscodeViewModel,
    private val fragment: PassCodeResettingConfirmFragment
) {
    suspend operator fun invoke(value: Unit) {
        // 確認ダイアログの文言
        fragment.getString(2131953126).let { message ->
            ErrorDialogData(
                message = message,
                title = R.string.err_interrupted,
                cancelable = false,
            ).run {
                ErrorDialogType.Other("TAG_PASS_CODE_RESETTING_CONFIRM_DIALOG", this).let {
                    // When RequestHelper.navController is null the action is built but never
                    // posted, so no dialog appears and no error is raised.
                    NavActions.errorDialogAction(it).let { action ->
                        RequestHelper.navController?.let { navController ->
                            EventBusPoster.navigate(navController, action)
                        }
                    }
                }
            }
        }
    }
}
