/*
 * Function object that returns the fragment's arguments Bundle, throwing IllegalStateException
 * instead of returning null when the fragment has none.
 */
package app.dallatec.register

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
