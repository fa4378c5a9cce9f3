package app.options

import androidx.lifecycle.viewModelScope
import app.error2.ApiResponse
import app.error2.Success
import app.holders2.NavActions
import app.security.SetPasscodeParams
import helpers.EventBusPoster
import helpers.RequestHelper
import io.ktor.utils.io.F
import io.ktor.utils.io.W
import jp.branovo.cr.login.settingpasscodeconfirm.ui.SettingPasscodeConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import v1.a_2

internal class PasscodeConfirmResultHandler(
    private val viewModel: PasscodeConfirmViewModel,
    private val fragment: SettingPasscodeConfirmFragment,
) : (Any?) -> Any {
    /**
     * The argument must be a Boolean, otherwise the cast throws.
     */
    override fun invoke(p1: Any?): Any {
        val confirmed = p1 as Boolean
        // Only a confirmed passcode is saved, and it is saved inside viewModelScope so the work is
        // cancelled together with the ViewModel.
        if (confirmed) {
            viewModel.viewModelScope.F {
                val passcode = viewModel.passcode.d() as String?
                passcode ?: return@F
                val params = SetPasscodeParams(passcode)
                val response = viewModel.setPasscodeUseCase.execute(params).W() as ApiResponse?
                response?.let { apiResponse ->
                    if (apiResponse is Success && apiResponse.value != null) {
                        val biometricStatus = viewModel.biometricManager.canAuthenticate()
                        // 0 and 11 lead to the biometric setup, anything else finishes the passcode setting
                        if (biometricStatus == 0 || biometricStatus == 11) {
                            val directions = a_2(R.id.action_global_setting_biometric_confirm)
                            // No navigation takes place while navController is null.
                            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
                        } else {
                            val directions = a_2(R.id.action_global_setting_passcode_finish)
                            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
                        }
                    }
                }
            }
        } else {
            // When the passcode does not match, a non-cancelable error dialog is shown.
            val content = fragment.getString(R.string.dialog_passcode_wrong_message)
            val dialogData = ErrorDialogData(content = content, cancelable = false)
            val errorDialogType = ErrorDialogType.Other("TAG_SETTING_PASS_CODE_CONFIRM_WRONG", dialogData)
            // The passcode error is reset to an empty string before the dialog opens.
            viewModel.passcodeError.i("")
            val directions = NavActions.errorDialogAction(errorDialogType)
            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
        }
        return Unit
    }
}
