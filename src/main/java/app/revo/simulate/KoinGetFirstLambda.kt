package app.revo.simulate

import koinscope.koinScopeOf
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Resolves an AuthRepository from the scope tied to the given callbacks each time it is invoked,
 * so the lookup happens lazily.
 */
internal class KoinGetFirstLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ZeroArgFunction?,) :
    Lambda<Any?>(0), ZeroArgFunction {

    override fun invoke(): Any? {
        val scope = componentCallbacks.koinScopeOf()
        return scope.get(parameters, AuthRepository::class, qualifier)
    }
}
