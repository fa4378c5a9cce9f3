/*
 * Opens a dialog's bottom sheet once its content first reports a layout.
 */
package bottommenu

import android.view.View
import androidx.fragment.app.DialogFragment
import jp.branovo.cr.core.utils.expandBottomSheet

/**
 * Waits for the first layout pass of a bottom sheet's content, then opens the sheet fully (the
 * content has no height to measure before it is laid out) and stops listening.
 */
class LayoutChangeListener(private val dialogFragment: DialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first makes this run only once. Otherwise every later layout, including
        // layouts caused by the expansion itself, would expand the sheet again.
        view.removeOnLayoutChangeListener(this)
        dialogFragment.expandBottomSheet()
    }
}
