/*
 * Supplies a fragment's arguments bundle when invoked, failing with IllegalStateException if the
 * fragment has none.
 */
package velbetor

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: error("Fragment $fragment has null arguments")
    }
}
