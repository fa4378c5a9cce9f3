/*
 * Builds a detail row from an inflated layout with three text labels and two value fields, where
 * each setter writes one field and reveals it. The String and resource-id overloads of the same
 * setter write the same view, so the later call wins. Nothing here hides a field again, so a
 * reused view keeps every field shown by earlier calls.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding4.ItemDetailBinding
import functions.ZeroArgFunction
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class ListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ItemDetailBinding = ItemDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setLabel, setSubtitle and setTitle write labelOne, labelTwo and labelThree in that order;
     * setValue and setUnit write valueOne and valueTwo.
     */
    fun setLabel(label: String) {
        binding.labelOne.text = label
        binding.labelOne.isVisible = true
    }

    fun setSubtitle(subtitle: String) {
        binding.labelTwo.text = subtitle
        binding.labelTwo.isVisible = true
    }

    fun setTitle(title: String) {
        binding.labelThree.text = title
        binding.labelThree.isVisible = true
    }

    fun setValue(value: String) {
        binding.valueOne.text = value
        binding.valueOne.isVisible = true
    }

    fun setUnit(unit: String) {
        binding.valueTwo.text = unit
        binding.valueTwo.isVisible = true
    }

    fun setSubtitle(subtitle: Int) {
        binding.labelTwo.setText(subtitle)
        binding.labelTwo.isVisible = true
    }

    fun setTitle(title: Int) {
        binding.labelThree.setText(title)
        binding.labelThree.isVisible = true
    }

    /**
     * The Int is used as a string resource id and is not displayed as a number.
     */
    fun setValue(value: Int) {
        binding.valueOne.setText(value)
        binding.valueOne.isVisible = true
    }

    fun setOnClick(listener: ZeroArgFunction) {
        binding.root.setOnSingleClickListener { listener.invoke() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
