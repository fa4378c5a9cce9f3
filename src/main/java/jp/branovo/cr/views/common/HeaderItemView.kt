/*
 * Wraps an inflated single-label layout in a FrameLayout; setHeader replaces the label's text and
 * nothing else.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding4.TextLabelBinding

class HeaderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: TextLabelBinding = TextLabelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeader(header: String) {
        binding.labelText.text = header
    }
}
