/*
 * A no-argument function that returns the fragment it was built with.
 */
package app.editcard.view

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return this@FragmentProvider.fragment
    }
}
