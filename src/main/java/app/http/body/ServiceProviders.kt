/*
 * Discovers every registered KotlinxSerializationExtensionProvider once, when the companion is
 * first initialised.
 */
package app.http.body

import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider as BodyProvider
import java.util.ServiceLoader

internal abstract class ServiceProviders {
    public companion object {
        /**
         * toList forces ServiceLoader's lazy iteration so that all providers are instantiated up
         * front.
         */
        public val providers: List<BodyProvider> = ServiceLoader.load(BodyProvider::class.java, BodyProvider::class.java.classLoader).toList()
    }
}
