/*
 * Looks up AuthRepository in the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters through unchanged; nothing is cached here.
 */
package app.revo.simulate

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import kotlin.jvm.internal.Lambda

internal class KoinGetFirstLambda(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?,) :
    Lambda<Any?>(0), () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        val scope = componentCallbacks.getKoinScope()
        return scope.get(AuthRepository::class, qualifier, parameters)
    }
}
