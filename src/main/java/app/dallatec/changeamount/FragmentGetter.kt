/*
 * Wraps a fragment as a supplier that always returns that same instance.
 */
package app.dallatec.changeamount

import androidx.fragment.app.Fragment

class FragmentGetter(
   private val fragment: Fragment,
) : () -> Fragment
{
   override fun invoke(): Fragment
   {
      return fragment
   }
}
