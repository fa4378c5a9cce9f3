/*
 * A zero-argument function that returns the wrapped fragment on every call.
 */
package app.brironix.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return this.fragment
    }
}
