/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException while none
 * have been set.
 */
package app.pup

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
