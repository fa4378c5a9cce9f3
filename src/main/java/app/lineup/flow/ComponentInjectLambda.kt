package app.lineup.flow

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.AuthRepository

/**
 * Resolves AuthRepository from the scope bound to the component on every call, so nothing is
 * cached here.
 */
class ComponentInjectLambda(
  private val koinComponent: ComponentCallbacks,
  private val qualifier: qd.a_2?,
  private val parameters: (() -> pd.a_2)?,
) : () -> Any? {

  override fun invoke(): Any? {
    val scope = l0_2.v(koinComponent)
    return scope.a(parameters, AuthRepository::class, qualifier)
  }
}
