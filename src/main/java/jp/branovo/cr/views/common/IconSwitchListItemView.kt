/*
 * Presents a list row on an inflated card layout, with a title, an optional subtitle, an icon that
 * marks the checked state and an optional divider. A click anywhere on the row goes through a
 * single-click guard and passes this view to the listener. The outline is rebuilt from the current
 * size on each size change.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding4.ItemCardBinding
import functions.OneArgFunction
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class IconSwitchListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ItemCardBinding =
        ItemCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSubtitle(subtitle: String?) {
        binding.textSubtitle.text = subtitle
        // A null subtitle hides the second line, while an empty string still shows it.
        binding.textSubtitle.isVisible = subtitle != null
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setTitle(title: Int) {
        binding.titleText.setText(title)
    }

    fun setOnClick(listener: OneArgFunction) {
        // The listener receives this row view, not the inflated root, so one handler can tell rows
        // apart.
        binding.root.setOnSingleClickListener { listener.invoke(this) }
    }

    fun setChecked(checked: Boolean) {
        binding.viewIcon.isVisible = checked
    }

    fun setShowDivider(show: Boolean) {
        binding.divider.isVisible = show
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
