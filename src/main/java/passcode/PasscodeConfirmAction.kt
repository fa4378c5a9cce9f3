/*
 * Navigation directions to the passcode confirmation destination, carrying the entered passcode.
 */
package passcode

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R

data class ActionSettingPasscodeToSettingPasscodeConfirm(val passcode: String) : NavDirections {

    override val actionId: Int = R.id.action_settingPasscode_to_settingPasscodeConfirm

    /**
     * Each read builds a new Bundle holding the passcode under the "passcode" key.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("passcode", passcode)
    }
}
