/*
 * Wraps a fragment in a function that returns that same instance on every call.
 */
package calvanix

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
