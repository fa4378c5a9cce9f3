/*
 * Returns the fragment's arguments bundle when invoked, and throws IllegalStateException naming
 * the fragment if no arguments were set.
 */
package availableamount

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle? {

    override fun invoke(): Bundle {
        val arguments = fragment.arguments

        return checkNotNull(arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
