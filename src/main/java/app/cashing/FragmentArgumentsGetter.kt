/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException if the fragment
 * has none.
 */
package app.cashing

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
