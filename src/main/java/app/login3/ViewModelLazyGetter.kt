package app.login3

import android.content.ComponentCallbacks
import app.model5.Qualifier

internal class ViewModelLazyGetter(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier,
  private val parameters: () -> Any?,
) : () -> Any {
  /**
   * Resolves AuthRepository from the Koin scope of the given callbacks each time it is invoked.
   */
  override fun invoke(): Any {
    val scope = getKoinScope(callbacks)
    return scope.get<AuthRepository>(AuthRepository::class, qualifier, parameters)
  }
}
