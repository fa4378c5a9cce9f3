/*
 * Setup waits for layout, because the collapsed height is read from the content's measured height,
 * which is zero before layout.
 */
package app.view

import android.view.View
import androidx.core.view.doOnLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once this sheet content is laid out, opens its bottom sheet fully, with [contentView]'s height
 * as the collapsed height.
 */
fun View.setupBottomSheet(contentView: View) {
    doOnLayout {
        // The sheet is taken to be this view's direct parent; if the parent is not a View, nothing
        // is set up.
        val sheet = parent as? View ?: return@doOnLayout
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = contentView.height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
