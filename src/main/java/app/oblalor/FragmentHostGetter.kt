/*
 * Function object that returns the fragment it was constructed with.
 */
package app.oblalor

import androidx.fragment.app.Fragment

class FragmentHostGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
