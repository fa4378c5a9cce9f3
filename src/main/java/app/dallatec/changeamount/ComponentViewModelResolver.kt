/*
 * Supplies an AuthRepository on demand from the Koin scope of the given Android component, with
 * the stored qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dallatec.changeamount

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ComponentViewModelResolver(
   private val owner: ComponentCallbacks,
   private val qualifier: Qualifier?,
   private val parameters: (() -> Any?)?,
) : () -> Any?
{
   override fun invoke(): Any?
   {
      // No caching here, so every call repeats the lookup.
      return owner.getKoinScope().get(AuthRepository::class, qualifier, parameters as ParametersDefinition?)
   }
}
