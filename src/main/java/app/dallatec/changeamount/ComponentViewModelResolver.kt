package app.dallatec.changeamount

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.a_2

/**
 * Lazily resolves AuthRepository from the owner's scope, using the optional qualifier and
 * parameters.
 */
class ComponentViewModelResolver(
   private val owner: ComponentCallbacks,
   private val qualifier: a_2?,
   private val parameters: (() -> Any?)?,
) : () -> Any?
{
   override fun invoke(): Any?
   {
      return l0_2.v(owner).a(parameters, AuthRepository::class, qualifier)
   }
}
