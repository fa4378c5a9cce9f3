/*
 * Returns the same fragment it was built with on every call, exposed as a zero-argument function.
 */
package app.confirm

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
