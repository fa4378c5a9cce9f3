package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.view.dpToPx
import app.ui.click.RoundRectOutlineProvider

class ElevateRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyle) {

    /**
     * The outline depends on the size, so it is rebuilt on every size change with a 5dp radius
     * converted to pixels.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val radius = dpToPx(context, 5)
        outlineProvider = RoundRectOutlineProvider(w, h, radius)
        clipToOutline = true
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
