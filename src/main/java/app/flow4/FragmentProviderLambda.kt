/*
 * Returns the wrapped fragment itself as an untyped provider result.
 */
package app.flow4

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment
}
