/*
 * Handles the result of the passcode confirmation step. On true it stores the passcode through the
 * view model's use case and then picks the next screen from the biometric status; on false it
 * shows a wrong-passcode error dialog that cannot be cancelled. Every navigation step goes through
 * RequestHelper.navController and is skipped when that controller is null.
 */
package app.options

import androidx.lifecycle.viewModelScope
import app.error2.ApiResponse
import app.error2.Success
import app.holders2.ActionGlobalErrorDialog
import app.security.SetPasscodeParams
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.login.settingpasscodeconfirm.ui.SettingPasscodeConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

internal class PasscodeConfirmResultHandler(
    private val viewModel: PasscodeConfirmViewModel,
    private val fragment: SettingPasscodeConfirmFragment,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The argument must be a Boolean; any other value, null included, throws on this cast.
        val confirmed = p1 as Boolean
        if (confirmed) {
            viewModel.viewModelScope.launch {
                val passcode = viewModel.passcode.value
                // If no passcode has been entered, the coroutine ends without calling the use
                // case.
                passcode ?: return@launch
                val params = SetPasscodeParams(passcode)
                // Only the first emission of the use case flow is awaited; an empty flow gives
                // null, and then nothing more happens.
                val response = viewModel.setPasscodeUseCase(params).firstOrNull() as ApiResponse?
                response?.let { apiResponse ->
                    if (apiResponse is Success<*> && apiResponse.data != null) {
                        val biometricStatus = viewModel.biometricManager.canAuthenticate()
                        // 0 and 11 lead to the biometric setup, anything else finishes the passcode setting
                        if (biometricStatus == 0 || biometricStatus == 11) {
                            val directions = ActionOnlyNavDirections(R.id.action_global_setting_biometric_confirm)
                            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
                        } else {
                            val directions = ActionOnlyNavDirections(R.id.action_global_setting_passcode_finish)
                            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
                        }
                    }
                }
            }
        } else {
            val content = fragment.getString(R.string.dialog_passcode_wrong_message)
            val dialogData = ErrorDialogData(message = content, cancelable = false)
            val errorDialogType = ErrorDialogType.Other("TAG_SETTING_PASS_CODE_CONFIRM_WRONG", dialogData)
            // The error text is reset to an empty string before the dialog is requested.
            viewModel.passcodeError.value = ""
            val directions = ActionGlobalErrorDialog(errorDialogType)
            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
        }
        // Unit is returned to satisfy the (Any?) -> Any function type.
        return Unit
    }
}
