/*
 * Supplies coil's ImageLoader from a component's Koin scope, forwarding the qualifier and
 * parameter definition unchanged. The opt-in permits the internal getKoinScope call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package mirerex.exchange.nav

import android.content.ComponentCallbacks
import coil.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

/**
 * Lazily resolves ImageLoader from the component's Koin scope on each invocation.
 */
class MireRexStateResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: app.model5.Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.internal.Lambda<ImageLoader>(0), () -> ImageLoader {

    override fun invoke(): ImageLoader {
    // Each call asks callbacks for its scope again. Whether the same ImageLoader is shared is left
    // to its Koin definition.
    val scope = callbacks.getKoinScope()
    return scope.get(parameters = parameters, clazz = ImageLoader::class, qualifier = qualifier)
    }
}
