/*
 * Inflates a fixed placeholder layout that has no setters and keeps a rectangular outline matching
 * the view's current size.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding4.ContentBinding
import widgets.RectOutlineProvider

class ListItemSkeletonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        ContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Rebuilt on every size change because the outline provider is created with a fixed width and
     * height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
