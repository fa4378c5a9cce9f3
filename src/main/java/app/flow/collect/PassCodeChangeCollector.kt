/*
 * Handles each passcode input value by setting the view's digit counter to the value's length.
 * When exactly four characters are present, it launches the passcodeCheck block in the view
 * model's scope.
 */
package app.flow.collect

import app.passcode.passcodeCheck
import app.passcode.PasscodeViewModel
import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import kotlinx.coroutines.launch

class PassCodeChangeCollector(
    val viewModel: PasscodeViewModel,
    val fragment: PassCodeResettingConfirmFragment
) {
    suspend operator fun invoke(value: String) {
        fragment.binding!!.passcodeView.setCounter(value.length)
        // 4桁入力されたらパスコードを確認する
        if (value.length == 4) {
            viewModel.scope.launch(
                block = passcodeCheck(
                    viewModel
                )
            )
        }
    }
}
