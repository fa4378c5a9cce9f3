/*
 * Returns the fragment it was given, as a zero-argument supplier.
 */
package app.home.flow

import androidx.fragment.app.Fragment

internal class ParentFragmentGetter(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = this.fragment

}
