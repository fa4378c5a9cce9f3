/*
 * No-argument function that returns the fragment's arguments Bundle, throwing
 * IllegalStateException naming the fragment when no arguments were set.
 */
package app.errordialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
