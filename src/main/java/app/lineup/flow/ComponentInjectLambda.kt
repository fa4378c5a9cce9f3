/*
 * Resolves an AuthRepository from the Koin scope of the given Android component, applying the
 * optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lineup.flow

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.common2.AuthRepository

class ComponentInjectLambda(
  private val koinComponent: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {

  override fun invoke(): Any? {
    // The scope is looked up again on every call; nothing is cached here.
    val scope = koinComponent.getKoinScope()
    return scope.get<Any?>(AuthRepository::class, qualifier, parameters)
  }
}
