/*
 * Supplies the fragment's arguments Bundle, throwing IllegalStateException when none were set
 * rather than returning null.
 */
package app.home.flow

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        // The arguments are read on each call, so any set after construction are seen.
        val arguments = this.fragment.getArguments()
        if (arguments == null) {
            throw IllegalStateException("Fragment ${this.fragment} has null arguments")
        }
        return arguments
    }

}
