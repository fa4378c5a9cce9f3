/*
 * Gives a view a rounded-rectangle outline over its full bounds, with a corner radius picked by
 * kind and converted from dp to whole pixels.
 */
package app.ui.click

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import jp.branovo.cr.views.common.CardRadiusBackgroundView
import jp.branovo.cr.views.common.RadiusBackgroundView
import jp.branovo.cr.views.common.SelectableTextView

class RadiusOutlineProvider(private val kind: Int, private val view: View) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Kind 0 uses 20dp and needs view to be a CardRadiusBackgroundView, kind 1 uses 10dp with
        // RadiusBackgroundView, and any other kind uses 10dp with SelectableTextView; a mismatched
        // type throws ClassCastException.
        when (kind) {
            0 -> {
                // toInt truncates the pixel radius, e.g. 20dp at density 2.625 gives 52.5 then 52.
                outline.setRoundRect(
                    0, 0, view.width, view.height, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, (this.view as CardRadiusBackgroundView).resources.displayMetrics
                    ).toInt().toFloat()
                )
            }

            1 -> {
                outline.setRoundRect(
                    0, 0, view.width, view.height, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, (this.view as RadiusBackgroundView).resources.displayMetrics
                    ).toInt().toFloat()
                )
            }

            else -> {
                outline.setRoundRect(
                    0, 0, view.width, view.height, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, (this.view as SelectableTextView).resources.displayMetrics
                    ).toInt().toFloat()
                )
            }
        }
    }
}
