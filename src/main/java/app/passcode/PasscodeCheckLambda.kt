package app.passcode

import androidx.lifecycle.viewModelScope
import app.error2.getOrThrow
import app.logging.Logger
import app.security.SetPasscodeParams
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
    val pin = viewModel.passcode.value.take(PIN_LENGTH)
    delay(200L)
    viewModel.passcode.value = ""

    if (viewModel.previousPass != pin) {
        // trySend never suspends; with the unbuffered channel the event arrives only if a
        // collector is waiting.
        viewModel.failureEvents.trySend(Unit)
    } else {
        val result = runCatching {
            // Only the first emission counts. getOrThrow turns a failed result into an
            // exception, which runCatching catches.
            viewModel.setPasscodeUseCase(SetPasscodeParams(pin)).first().getOrThrow<Any?>()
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
            Logger.error(error)
            viewModel.failureEvents.trySend(Unit)
        }
    }
}
