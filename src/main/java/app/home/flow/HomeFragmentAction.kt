/*
 * Dispatches on kind to a view-model call or a notification-queue step; kinds 0 to 3 return Unit.
 * Any other kind returns requireParentFragment(), which throws if the fragment has no parent.
 */
package app.home.flow

import jp.branovo.cr.top.top.home.ui.HomeFragment

/** No-argument actions run on behalf of [fragment]; [kind] picks the action. */
class HomeFragmentAction(private val fragment: HomeFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.viewModel.refreshAnnouncements(true)
                Unit
            }
            1 -> {
                fragment.viewModel.showCardMenu()
                Unit
            }
            2 -> {
                fragment.viewModel.navigator.openDestination()
                Unit
            }
            3 -> {
                // The head of the pending queue is removed before dispatchNext runs, so the next
                // dispatch starts from the entry after it.
                fragment.listenerHolder.run {
                    pendingNotifications.poll()
                    dispatchNext()
                }
                Unit
            }
            else -> fragment.requireParentFragment()
        }
    }
}
