/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException while none
 * is set.
 */
package app.split.select

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
