/*
 * Supplies a fragment's arguments Bundle when called as a function, failing fast when there are
 * none.
 */
package app.defaults

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(val fragment: Fragment) : () -> Bundle {

  /**
   * The arguments are read again on each call, so a null at call time throws IllegalStateException
   * naming the fragment.
   */
  override operator fun invoke(): Bundle = fragment.arguments
    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
