package confirmui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Returns the fragment's arguments and fails when they are missing. */
class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
  /**
   * Throws instead of returning an empty bundle, so a fragment created without arguments fails at
   * first use.
   */
  override fun invoke(): Bundle =
      fragment.arguments
          ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
