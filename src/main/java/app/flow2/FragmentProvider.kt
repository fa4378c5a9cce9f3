/*
 * Hands back the Fragment given at construction on every invoke.
 */
package app.flow2

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
