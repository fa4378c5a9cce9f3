/*
 * Returns the fragment's arguments, throwing IllegalStateException that names the fragment when
 * none were set.
 */
package app.cards

import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    @JvmField val fragment: androidx.fragment.app.Fragment,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
