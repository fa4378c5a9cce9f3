/*
 * Supplies a fragment's arguments Bundle, and fails with IllegalStateException when the fragment
 * has none set.
 */
package app.flow3

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
