package app.giftdetail

import androidx.fragment.app.Fragment
import functions.ZeroArgFunction

/**
 * Wraps the fragment as a zero-argument function so it can be passed where a producer is expected.
 */
class FragmentProvider(val fragment: Fragment) : ZeroArgFunction<Any?> {
    override fun invoke(): Any {
        return fragment
    }
}
