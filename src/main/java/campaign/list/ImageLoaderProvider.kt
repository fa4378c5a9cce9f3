/*
 * Function object that, when invoked, fetches an ImageLoader from the Koin root scope rather than
 * a component scope, using the qualifier and parameters given at construction.
 */
package campaign.list

import org.koin.core.annotation.KoinInternalApi
import coil.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ImageLoaderProvider(private val koinComponent: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return koinComponent.getKoin().scopeRegistry.rootScope.get(ImageLoader::class, qualifier, parameters)
    }
}
