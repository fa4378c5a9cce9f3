/*
 * Lazily supplies Coil's ImageLoader by resolving it from the Koin scope of the held
 * ComponentCallbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.gift

import android.content.ComponentCallbacks
import coil.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

internal class ImageLoaderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ImageLoader {

    /**
     * Each call repeats the lookup using the stored qualifier and parameters.
     */
    override operator fun invoke(): ImageLoader =
        callbacks.getKoinScope().get(ImageLoader::class, qualifier, parameters)
}
