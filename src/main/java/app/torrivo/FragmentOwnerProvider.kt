/*
 * Hands back the same fragment it was built with on each invoke.
 */
package app.torrivo

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
