/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 */
package app.cashing

import androidx.fragment.app.Fragment

class FragmentGetter(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Fragment = fragment
}
