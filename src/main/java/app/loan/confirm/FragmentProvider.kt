package app.loan.confirm

import androidx.fragment.app.Fragment
import functions.ZeroArgFunction

/**
 * Always returns the same fragment it was built with, for use as a fixed owner supplier.
 */
class FragmentProvider(
    private val fragment: Fragment
) : ZeroArgFunction<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
