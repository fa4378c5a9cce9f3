/*
 * Describes one navigation step that carries the entered passcode: it gives a fixed action id and
 * a Bundle holding the code under the "passCode" key.
 */
package app.core.flow

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionPassCodeResettingToPassCodeResettingConfirm(val passCode: String) : NavDirections {
    override val actionId: Int
        get() {
            return 2131296454
        }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The receiving destination must read this same "passCode" key, or the argument
            // arrives as missing.
            bundle.putString("passCode", this.passCode)
            return bundle
        }
}
