package passcode

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The passcode travels to the confirmation screen as a string argument.
 */
data class ActionSettingPasscodeToSettingPasscodeConfirm(val passcode: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_settingPasscode_to_settingPasscodeConfirm

    override fun getArguments(): Bundle = Bundle().apply {
        // This key must match the argument name the destination reads.
        putString("passcode", passcode)
    }
}
