/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package app.holders

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        return arguments
    }
}
