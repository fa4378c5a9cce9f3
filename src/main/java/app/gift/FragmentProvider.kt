/*
 * Supplies the held fragment instance unchanged on every call.
 */
package app.gift

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
