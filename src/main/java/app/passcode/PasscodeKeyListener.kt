/*
 * Applies keypad presses to the passcode string held by one of three view models: update appends a
 * digit, delete removes the last character, and cancel navigates away only for GENERAL. The target
 * must be the class its type expects, since each branch casts it and a mismatch throws
 * ClassCastException on the first key.
 */
package app.passcode

import androidx.navigation.ActionOnlyNavDirections
import app.options.PasscodeConfirmViewModel
import app.tasks.ScreenViewModel
import request.EventBusPoster
import request.RequestHelper

/**
 * The passcode keypad's listener (PasscodeView.setKeyListener): a key adds its digit to the
 * entered passcode, backspace drops the last one, cancel leaves the screen. R8 had folded it into
 * [ContentHolder]; [type] picks the view model as there: 0 app.passcode.PasscodeViewModel,
 * 6 passcode.PasscodeViewModel, any other app.options.PasscodeConfirmViewModel.
 */
class PasscodeKeyListener(val target: Any, val type: Int) : ScreenViewModel {

    override fun update(value: Int) {
        when (type) {
            GENERAL -> {
                val viewModel = target as PasscodeViewModel
                // The digit is appended to the decimal text, so "12" with 3 becomes "123".
                viewModel.passcode.value = "${viewModel.passcode.value}$value"
            }
            PIN_ENTRY -> {
                // This is the view model in package passcode, not the one in this package.
                val pin = (target as passcode.PasscodeViewModel).passcodeState
                val oldPin = pin.value
                // A null pin is left null; the digit is dropped instead of starting a new entry.
                if (oldPin != null) {
                    pin.value = "$oldPin$value"
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).passcode
                // A null input stays null, the same as in the PIN_ENTRY branch.
                input.value = input.value?.let { "$it$value" }
            }
        }
    }

    override fun delete() {
        when (type) {
            GENERAL -> {
                val viewModel = target as PasscodeViewModel
                // dropLast(1) on an empty string returns an empty string, so backspace with
                // nothing entered changes nothing.
                viewModel.passcode.value = viewModel.passcode.value.dropLast(1)
            }
            PIN_ENTRY -> {
                val pin = (target as passcode.PasscodeViewModel).passcodeState
                val oldPin = pin.value
                // A null pin is left null rather than becoming empty, matching update.
                if (oldPin != null) {
                    pin.value = oldPin.dropLast(1)
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).passcode
                // The safe call keeps a null input null; "12" becomes "1".
                input.value = input.value?.dropLast(1)
            }
        }
    }

    /**
     * Only GENERAL listeners react; every other type ignores cancel.
     */
    override fun cancel() {
        if (type == GENERAL) {
            // action_global_passcode_cancel
            val directions = ActionOnlyNavDirections(2131296453)
            // With no current controller the cancel is dropped and no navigation happens.
            RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
        }
    }

    /**
     * Only 0 and 6 have names; 1, 2 or any other code falls to the else branches.
     */
    private companion object {
        const val GENERAL = 0
        const val PIN_ENTRY = 6
    }
}
