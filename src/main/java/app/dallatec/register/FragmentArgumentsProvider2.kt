/*
 * Function object that returns a fragment's arguments Bundle on demand and throws
 * IllegalStateException if no arguments are set.
 */
package app.dallatec.register

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider2(
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
