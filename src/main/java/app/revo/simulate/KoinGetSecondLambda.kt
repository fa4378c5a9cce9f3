package app.revo.simulate

import koinscope.koinScopeOf
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Resolves Analytics from the scope tied to the given callbacks on each invocation, passing the
 * optional qualifier and parameters through.
 */
internal class KoinGetSecondLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ZeroArgFunction?,) :
    Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any? {
        val scope = componentCallbacks.koinScopeOf()
        return scope.get(parameters, Analytics::class, qualifier)
    }
}
