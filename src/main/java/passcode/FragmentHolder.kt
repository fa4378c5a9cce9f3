/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package passcode

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
