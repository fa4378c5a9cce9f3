/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package app.core.flow

import androidx.fragment.app.Fragment

internal class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
