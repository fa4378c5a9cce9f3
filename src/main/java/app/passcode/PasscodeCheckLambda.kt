package app.passcode

import androidx.lifecycle.viewModelScope
import app.errors.ErrorLog
import app.results.requireSuccess
import app.security.SetPasscodeParams
import app.text.TextEdits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The length of the passcode. */
private const val PIN_LENGTH = 4

/**
 * Compares the entered passcode with the previous one and saves it when both match;
 * a mismatch or a failure is reported through [PasscodeViewModel.failureEvents].
 */
internal fun passcodeCheck(viewModel: PasscodeViewModel): suspend CoroutineScope.() -> Unit = {
    val pin = TextEdits.take(PIN_LENGTH, viewModel.passcode.value)
    delay(200L)
    viewModel.passcode.value = ""

    if (viewModel.previousPass != pin) {
        // trySend never suspends; with the unbuffered channel the event arrives only if a
        // collector is waiting.
        viewModel.failureEvents.trySend(Unit)
    } else {
        val result = runCatching {
            // Only the first emission counts. requireSuccess turns a failed result into an
            // exception, which runCatching catches.
            viewModel.setPasscodeUseCase.execute(SetPasscodeParams(pin)).first().requireSuccess()
        }
        if (result.isSuccess) {
            // Navigation runs in viewModelScope's context, not the one this block was started in.
            withContext(viewModel.viewModelScope.coroutineContext) {
                viewModel.navigator.onPasscodeSet()
            }
        }
        // A result is either success or failure, so exactly one of the two branches runs.
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorLog.instance.error(error)
            viewModel.failureEvents.trySend(Unit)
        }
    }
}
