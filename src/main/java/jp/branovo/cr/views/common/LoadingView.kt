/*
 * Inflates a progress-bar layout, given by resource id, into this FrameLayout through
 * DataBindingUtil and attaches it as a child; the binding is not kept.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding4.ProgressBarBinding

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        val binding: ProgressBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), 2131493237, this, true
        )
    }

}
