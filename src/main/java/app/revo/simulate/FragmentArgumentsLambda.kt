/*
 * Zero-argument function that returns the fragment's arguments Bundle when invoked, throwing
 * IllegalStateException if the fragment has none at that moment.
 */
package app.revo.simulate

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLambda(private val fragment: Fragment,) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
