/*
 * List item that fills a title TextView from a string resource with at most one format argument,
 * and is compared by both values.
 */
package app.ui.items

import android.view.View
import androidx.annotation.StringRes
import app.binding4.TitleTextBinding
import jp.branovo.cr.dallatec.R

class ResourceTextItem(
    @StringRes private val stringResId: Int,
    private val formatArgument: String? = null
) : BindableItem<TitleTextBinding>() {

    override fun getLayout() = R.layout.item_title_content

    override fun bind(viewBinding: TitleTextBinding, position: Int) {
        viewBinding as TitleTextBinding
        val context = viewBinding.root.context
        // With no argument, null is passed as the single format argument, so a resource containing
        // %s would render the text "null".
        viewBinding.titleText.text = context.getString(stringResId, formatArgument)
    }

    override fun initializeViewBinding(view: View): TitleTextBinding {
        return TitleTextBinding.bind(view)
    }

    /**
     * Equal resource and argument make items equal, while a different argument makes them
     * distinct.
     */
    override fun getBindingArgs(): Array<Any?> {
        return arrayOf(stringResId, formatArgument)
    }
}
