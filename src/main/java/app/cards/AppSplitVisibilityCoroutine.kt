/*
 * Suspend callback that shows the app button when given true and hides it when given false, using
 * DetailsFragment's static helpers; a null binding throws NullPointerException.
 */
package app.cards

import jp.branovo.cr.top.details.ui.DetailsFragment

class AppSplitVisibilityCoroutine(
    @JvmField val fragment: DetailsFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (visible) {
            DetailsFragment.showView(fragment, fragment.binding!!.buttonAppDeQuareVel)
        } else {
            DetailsFragment.hideView(fragment, fragment.binding!!.buttonAppDeQuareVel)
        }
    }
}
