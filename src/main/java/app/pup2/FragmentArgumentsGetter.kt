/*
 * Supplies a fragment's arguments bundle on request and throws IllegalStateException when the
 * fragment has none.
 */
package app.pup2

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        // Arguments are read on each call, so arguments set after construction are seen.
        return fragment.arguments ?: throwArgumentMissing(fragment)
    }

    private fun throwArgumentMissing(fragment: Fragment): Nothing {
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
