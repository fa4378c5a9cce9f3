/*
 * When invoked, it looks up an AuthRepository in the Koin scope of the given component callbacks,
 * using the given qualifier and optional parameters, and does this lookup again on every call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.login3

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

internal class ViewModelLazyGetter(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier,
  private val parameters: ParametersDefinition?,
) : () -> Any {
  override fun invoke(): Any {
    val scope = callbacks.getKoinScope()
    return scope.get<AuthRepository>(AuthRepository::class, qualifier, parameters)
  }
}
