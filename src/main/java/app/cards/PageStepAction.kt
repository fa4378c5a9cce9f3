/*
 * Callable action that moves the pager by one page: kind 0 steps back, and any other value steps
 * forward.
 */
package app.cards

import app.databinding3.DetailsPagerBinding

class PageStepAction(
    private val binding: DetailsPagerBinding,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
            else -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }
}
