/*
 * Supplies the fragment's arguments Bundle, read at call time, and throws IllegalStateException
 * naming the fragment when no arguments were set.
 */
package app.dallatec.changeamount

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
   private val fragment: Fragment,
) : () -> Bundle
{
   override fun invoke(): Bundle
   {
      val arguments = fragment.arguments
      if (arguments != null)
      {
         return arguments
      }
      else
      {
         throw IllegalStateException("Fragment $fragment has null arguments")
      }
   }
}
