/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when they are
 * null.
 */
package app.borrowing2

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.getArguments()
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
