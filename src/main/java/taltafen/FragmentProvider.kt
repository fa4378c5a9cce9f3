/*
 * Wraps a fragment in a no-argument function that returns it unchanged on each call.
 */
package taltafen

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    @JvmField val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment
    }
}
