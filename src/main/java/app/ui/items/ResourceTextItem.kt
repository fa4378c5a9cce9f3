package app.ui.items

import android.view.View
import androidx.annotation.StringRes
import app.binding4.TitleTextBinding
import jp.branovo.cr.dallatec.R

class ResourceTextItem(
    @StringRes private val stringResId: Int,
    private val formatArgument: String? = null
) : BindableItem() {

    override fun i() = R.layout.item_title_content

    override fun m(viewBinding: H1.a_2, position: Int) {
        viewBinding as TitleTextBinding
        val context = viewBinding.root.context
        // When formatArgument is null, a format placeholder in the string gets null as its value.
        viewBinding.titleText.text = context.getString(stringResId, formatArgument)
    }

    override fun o(view: View): H1.a_2 {
        return TitleTextBinding.bind(view)
    }

    /**
     * The resource ID and argument together decide equality, so the same text gives an equal item.
     */
    override fun getBindingArgs(): Array<Any?> {
        return arrayOf(stringResId, formatArgument)
    }
}
