/*
 * Returns, on every call, the fragment captured at construction.
 */
package app.splash

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
