/*
 * Wraps a SwitchToggleBase row whose switch shows the title, with an optional subtitle and a
 * divider. setChecked and the state property both write the same switch, and reading state returns
 * its current isChecked. Row clicks pass the checked state, as read at that moment, to a (Boolean)
 * -> Unit listener. The outline is rebuilt from the width and height on each size change.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.SwitchToggleBase
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class SwitchListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: SwitchToggleBase
    init {
        binding =
            SwitchToggleBase.inflate(LayoutInflater.from(context), this, true)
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

    /** The switch's checked state; the card setting screen sets it from its view model. */
    var state: Boolean
        get() = binding.toggleSwitch.isChecked
        set(value) = setChecked(value)

    fun setOnClick(listener: (Boolean) -> Unit) {
        binding.root.setOnSingleClickListener {
            listener.invoke(binding.toggleSwitch.isChecked)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider frees its space.
     */
    fun setShowDivider(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only null hides the subtitle; an empty string leaves it VISIBLE with no text.
     */
    fun setSubtitle(subTitle: String?) {
        binding.textSubtitle.text = subTitle
        binding.textSubtitle.visibility = if (subTitle == null) View.GONE else View.VISIBLE
    }

}
