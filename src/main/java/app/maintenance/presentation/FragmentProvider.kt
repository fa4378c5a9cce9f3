/*
 * Returns the same fragment it was constructed with on every invoke.
 */
package app.maintenance.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
