/*
 * Inflates a layout, given by resource id, into this FrameLayout through DataBindingUtil as an
 * attached child; the returned SimpleBinding is not kept.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding4.SimpleBinding

class LoginLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        val binding: SimpleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), 2131493238, this, true
        )
    }

}
