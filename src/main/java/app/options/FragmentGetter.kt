/*
 * Hands back the wrapped fragment on each invoke, for use wherever a producer lambda is expected.
 */
package app.options

import androidx.fragment.app.Fragment

internal class FragmentGetter(
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any = fragment
}
