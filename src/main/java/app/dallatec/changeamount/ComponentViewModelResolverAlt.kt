package app.dallatec.changeamount

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.a_2

/**
 * Same lookup as ComponentViewModelResolver, but resolves Analytics.
 */
class ComponentViewModelResolverAlt(
   private val owner: ComponentCallbacks,
   private val qualifier: a_2?,
   private val parameters: (() -> Any?)?,
) : () -> Any?
{
   override fun invoke(): Any?
   {
      return l0_2.v(owner).a(parameters, Analytics::class, qualifier)
   }
}
