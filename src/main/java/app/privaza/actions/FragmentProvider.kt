/*
 * A Function0 that returns, on every call, the fragment it was built with.
 */
package app.privaza.actions

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
