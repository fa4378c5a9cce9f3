/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package app.borrowing

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        val fragment = fragment
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

    }
}
