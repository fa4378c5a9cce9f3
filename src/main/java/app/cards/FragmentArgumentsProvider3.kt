/*
 * Returns a fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package app.cards

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider3(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
