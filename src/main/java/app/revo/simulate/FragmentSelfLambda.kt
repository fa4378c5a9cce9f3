/*
 * Zero-argument function that returns the wrapped fragment itself each time it is invoked.
 */
package app.revo.simulate

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSelfLambda(private val fragment: Fragment,) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any {
        return fragment
    }
}
