/*
 * Returns the fragment's arguments bundle on each call and throws IllegalStateException when the
 * fragment has none set.
 */
package app.minelor

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        return arguments
    }
}
