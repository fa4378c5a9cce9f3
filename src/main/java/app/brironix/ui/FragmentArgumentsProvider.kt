/*
 * Supplies the fragment's argument bundle on demand and throws IllegalStateException if the
 * fragment was given no arguments.
 */
package app.brironix.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
