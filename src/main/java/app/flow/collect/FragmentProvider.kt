/*
 * A no-argument function that returns the held fragment on every call.
 */
package app.flow.collect

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment
) : Function0<Any> {
    override fun invoke() = fragment
}
