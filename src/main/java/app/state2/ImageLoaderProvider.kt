/*
 * Serves as a lazy initializer that fetches the ImageLoader from Koin's root scope, using the
 * optional qualifier and parameters fixed at construction.
 */
package app.state2

import coil.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the image loader from the root Koin scope
internal class ImageLoaderProvider(
    val koinComponent: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> ImageLoader {
    /**
     * scopeRegistry is marked as internal Koin API, and the opt-in acknowledges that use.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ImageLoader =
        koinComponent.getKoin().scopeRegistry.rootScope.get<ImageLoader>(qualifier = qualifier, parameters = parameters)
}
