/*
 * Wraps a SwitchRowBase row whose toggle switch carries the title text, with setters for the
 * title, the checked state and the divider. The binding is private, so these methods are the only
 * way to change the row. The click listener on the row root receives the switch's checked state as
 * read when the listener runs.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.SwitchRowBase
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class NestedSwitchListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: SwitchRowBase
    init {
        binding =
            SwitchRowBase.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: String) {
        binding.toggleSwitch.text = title
    }

    fun setTitle(title: Int) {
        binding.toggleSwitch.setText(title)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setChecked(checked: Boolean) {
        binding.toggleSwitch.setChecked(checked)
    }

    fun setOnClick(listener: (Boolean) -> Unit) {
        binding.root.setOnSingleClickListener {
            listener.invoke(binding.toggleSwitch.isChecked)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no space.
     */
    fun setShowDivider(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
