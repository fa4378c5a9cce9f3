/*
 * Supplies an image loader by fetching it from Koin's root scope with the given qualifier and
 * parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.gift.exchange

import coil.ImageLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/** Resolves the [ImageLoader] from the root Koin scope. */
class ResolveDependency(
  val component: KoinComponent,
  val qualifier: Qualifier?,
  val parameters: ParametersDefinition?
) : Lambda<ImageLoader>(0),
  () -> ImageLoader {
  /**
   * Every call does a new lookup; the lazy delegate invokes it only once.
   */
  override fun invoke(): ImageLoader =
    component.getKoin().scopeRegistry.rootScope.get(ImageLoader::class, qualifier, parameters)
}
