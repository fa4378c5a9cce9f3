package app.login

import androidx.fragment.app.Fragment

/**
 * Provides the fragment instance, used as the owner for ViewModel creation.
 *
 * @property fragment - The fragment instance to provide
 */
class FragmentProvider(private val fragment : Fragment) : () -> Any {

    /**
     * returns the fragment instance
     */
    override fun invoke() : Any {
        // Hands back the same fragment each time, so the ViewModel is tied to its store.
        return fragment
    }
}
