/*
 * Supplies the fragment's arguments Bundle on every call, throwing IllegalStateException while the
 * fragment has none set.
 */
package availableamount

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider2(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
