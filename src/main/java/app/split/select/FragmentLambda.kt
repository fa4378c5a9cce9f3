/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package app.split.select

import androidx.fragment.app.Fragment

public class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
