/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package app.giftdetail

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
