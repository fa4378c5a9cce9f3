/*
 * Shows an error message with a retry button. The title, the button text and the button icon come
 * from XML attributes, with string resources used when the text attributes are absent, and callers
 * attach the retry action afterwards.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import attrs2.AttributeIds
import app.binding4.ButtonTextBindingImpl
import jp.branovo.cr.core.utils.setOnSingleClickListener
import functions.ZeroArgFunction
import jp.branovo.cr.R

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true before init runs, so the binding's views are
     * already this layout's children when the attributes are read.
     */
    private val binding: ButtonTextBindingImpl = ButtonTextBindingImpl.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices: 0 button text, 1 button icon, 2 title.
        context.theme.obtainStyledAttributes(attrs, AttributeIds.toolbarAttrs, 0, 0).run {
            try {
                binding.titleText.text = getString(2) ?: context.getString(R.string.technical_error)
                binding.buttonRetry.apply {
                    text = getString(0) ?: context.getString(R.string.please_retry)
                    // The icon is optional; without it, the button keeps whatever compound
                    // drawables its layout gave it.
                    getDrawable(1)?.let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                recycle()
            }
        }
    }

    fun setRetryOnClick(listener: ZeroArgFunction) {
        binding.buttonRetry.setOnSingleClickListener { listener.invoke() }
    }

}
