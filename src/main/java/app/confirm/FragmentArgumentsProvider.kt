/*
 * Returns the fragment's arguments bundle and fails fast with an IllegalStateException naming the
 * fragment when no arguments were set.
 */
package app.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return args
    }
}
