/*
 * Lazily resolves Analytics from the given component's Koin scope, forwarding the stored qualifier
 * and optional parameters on each call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dallatec.changeamount

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ComponentViewModelResolverAlt(
   private val owner: ComponentCallbacks,
   private val qualifier: Qualifier?,
   private val parameters: (() -> Any?)?,
) : () -> Any?
{
   override fun invoke(): Any?
   {
      // Whether repeated calls share one instance depends on how Analytics is declared in Koin.
      return owner.getKoinScope().get(Analytics::class, qualifier, parameters as ParametersDefinition?)
   }
}
