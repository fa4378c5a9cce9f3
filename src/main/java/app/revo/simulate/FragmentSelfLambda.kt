package app.revo.simulate

import androidx.fragment.app.Fragment
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself, for use as a lazily read owner.
 */
class FragmentSelfLambda(private val fragment: Fragment,) :
    Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any {
        return fragment
    }
}
