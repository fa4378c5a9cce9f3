/*
 * Function object that returns the fragment's arguments Bundle each time it is invoked, throwing
 * IllegalStateException when the fragment has none.
 */
package app.oblalor

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val fragment = this.fragment

        // Fragment.arguments getter
        return (fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments"))
    }
}
