/*
 * Function object that returns the fragment it was built with, unchanged.
 */
package app.changepayment

import androidx.fragment.app.Fragment

class `FragmentHolder`(
    private val `$this$viewModel`: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = `$this$viewModel`
}
