/*
 * Supplies a fragment's arguments Bundle when invoked, and throws IllegalStateException if the
 * fragment has none set.
 */
package app.mirerex.nav

import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
}
