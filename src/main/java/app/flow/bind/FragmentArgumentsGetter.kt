/*
 * Returns the wrapped fragment's arguments bundle on each call, throwing IllegalStateException
 * when the fragment has none.
 */
package app.flow.bind

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {

  override fun invoke(): Bundle =
      fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
