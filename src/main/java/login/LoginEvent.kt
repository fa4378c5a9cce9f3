package login

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections

/**
 * The requests that app.login2.LoginViewModel sends to LoginFragment.
 */
sealed class LoginEvent {
    /** Shows [dialog] on the fragment's child fragment manager under [tag]. */
    data class ShowDialog(val dialog: DialogFragment, val tag: String) : LoginEvent()

    /** Closes the app. */
    data object FinishApp : LoginEvent()

    /** Navigates with [directions]. */
    data class Navigate(val directions: NavDirections) : LoginEvent()
}
