/*
 * Wraps a fragment as a function that returns the same fragment.
 */
package app.flow

import androidx.fragment.app.Fragment

internal class FragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
