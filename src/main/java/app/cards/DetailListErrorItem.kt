/*
 * Groupie row that shows the error layout for a month's detail list and passes retry taps to the
 * given listener. Its id is the hash of the month string, so isSameAs matches rows for the same
 * month.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding3.ErrorLayoutBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item

internal class DetailListErrorItem(
    yearMonth: String,
    val onClickDetailListErrorListener: OnClickDetailListErrorListener
) : BindableItem<ErrorLayoutBinding>(
    yearMonth.hashCode().toLong()
) {
    override fun getLayout(): Int {
        return R.layout.item_detail_list_error
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return id == other.id
    }

    override fun bind(viewBinding: ErrorLayoutBinding, position: Int) {
        viewBinding.errorView.setRetryOnClick { onClickDetailListErrorListener.onClickRetry() }
    }

    override fun initializeViewBinding(view: View): ErrorLayoutBinding {
        return ErrorLayoutBinding.bind(view)
    }

    override fun getBindingArgs(): Array<out Any> {
        return arrayOf(R.layout.item_detail_list_error)
    }
}
