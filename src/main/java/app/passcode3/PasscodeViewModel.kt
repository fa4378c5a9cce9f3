/*
 * Holds no screen state beyond one LiveData signal; its constructor services are public so the
 * screen's callbacks can reach them, and its only action is showing an error dialog.
 */
package app.passcode3

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common2.Analytics
import app.holders2.ActionGlobalErrorDialog
import app.navigation.Navigator
import app.security.SetBiometricsStatusBase
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper

/**
 * The passcode unlock screen's view model (PasscodeAuthFragment): what ModuleDefinitionDispatcher's
 * biometric-status and result callbacks (kinds 10 and 11), passcode.BiometricNotEnrolledJob and
 * ResetSignalContinuation read, and the navigator
 * that flow4.ResettingDispatchLambda (kind 1) takes before it opens the maintenance screen.
 */
class PasscodeViewModel(
    val biometricManager: BiometricManager,
    val analytics: Analytics,
    val setBiometricsStatusUseCase: SetBiometricsStatusBase,
    val navigator: Navigator,
) : ViewModel() {

    /** One Unit each time the biometric prompt is asked for again (ResetSignalContinuation). */
    val biometricRequest = MutableLiveData<Unit>()

    /** Shows the error dialog of the given type (the maintenance dialog of the grab-bag's last case). */
    fun showErrorDialog(type: ErrorDialogType) {
        // The dialog goes through the shared RequestHelper.navController; when that is null the
        // call does nothing and reports nothing to the caller.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, ActionGlobalErrorDialog(type)) }
    }
}
