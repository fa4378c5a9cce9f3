/*
 * Looks up Analytics in the Koin scope of the given component on every invocation, forwarding the
 * optional qualifier and parameter definition; this class does not cache the result.
 */
package app.revo.simulate

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import kotlin.jvm.internal.Lambda

internal class KoinGetSecondLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?,) :
    Lambda<Any?>(0), () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        val scope = componentCallbacks.getKoinScope()
        return scope.get(Analytics::class, qualifier, parameters)
    }
}
