/*
 * Supplies a fragment's arguments Bundle as a zero-argument function, throwing
 * IllegalStateException that names the fragment when no arguments were set.
 */
package app.lanrotro.select

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : kotlin.jvm.internal.Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }
}
