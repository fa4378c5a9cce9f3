package app.cashing

import androidx.fragment.app.Fragment
import functions.ZeroArgFunction

class FragmentGetter(
    val fragment: Fragment
) : ZeroArgFunction {
    /**
     * Returns the same fragment given at construction, never a copy.
     */
    override fun invoke(): Fragment = fragment
}
