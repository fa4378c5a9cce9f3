/*
 * Snackbar behaviour that refuses every swipe, so the bar cannot be swiped away.
 */
package app.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

internal class SwipeDismissDisabledBehavior : BaseTransientBottomBar.Behavior() {

    override fun canSwipeDismissView(child: View): Boolean = false
}
