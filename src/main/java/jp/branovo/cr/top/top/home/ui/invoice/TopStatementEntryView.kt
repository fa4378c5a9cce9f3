/*
 * A FrameLayout that inflates the statement entry layout into itself on construction and keeps the
 * binding. It has no setters, so what it shows is whatever that layout declares.
 */
package jp.branovo.cr.top.top.home.ui.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.GuideBinding
import jp.branovo.cr.top.R

class TopStatementEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GuideBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(inflater, R.layout.view_statement_entry, this, true)
    }
}
