/*
 * A callable that returns the fragment's arguments Bundle each time it is invoked.
 */
package app.split.select

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
  private val fragment: Fragment
) : () -> Bundle {
  /**
   * The Bundle is read on each call, and the call throws IllegalStateException if the fragment has
   * no arguments yet.
   */
  override fun invoke(): Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
