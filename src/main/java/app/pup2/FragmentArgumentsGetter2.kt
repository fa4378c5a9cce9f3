/*
 * Returns the fragment's argument Bundle when it is called, or throws IllegalStateException if the
 * fragment has none, so it never returns null.
 */
package app.pup2

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter2(val fragment: Fragment) : Function0<Bundle> {
	override fun invoke(): Bundle {
		val arguments = fragment.arguments
		if (arguments != null) return arguments
		val fragment = this@FragmentArgumentsGetter2.fragment
		throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
