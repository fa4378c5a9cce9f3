/*
 * Function object that returns the fragment it was constructed with.
 */
package app.viewmodel

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
