/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException naming the
 * fragment if it has none.
 */
package lanrotro

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
        private val fragment: Fragment
    ) : kotlin.jvm.internal.Lambda<Bundle>(0), () -> Bundle {
        override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
