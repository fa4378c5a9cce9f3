package passcode

import kotlinx.coroutines.delay
import request.EventBusPoster
import request.RequestHelper

/**
 * Opens the passcode confirmation screen, then clears the entered passcode.
 */
suspend fun passcodeSubmitCoroutine(viewModel: PasscodeViewModel, passcode: String) {
    val direction = ActionSettingPasscodeToSettingPasscodeConfirm(passcode)
    // Navigation is skipped when no controller is available, but the passcode is still cleared.
    RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
    // Waits briefly so the transition starts before the entered digits are cleared.
    delay(200)
    viewModel.passcodeState.value = ""
}
