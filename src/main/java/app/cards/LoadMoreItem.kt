/*
 * A list row at the end of the statements that shows a progress bar while loading and otherwise
 * shows a button that asks the adapter to load the next statements.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding3.ButtonProgressBinding
import app.ui.items.BindableItem

class LoadMoreItem(
    private val adapter: StatementListAdapter,
    private val loading: Boolean,
) : BindableItem<ButtonProgressBinding>(R.layout.item_load_next_statements.hashCode()) {
    override fun getLayout() = R.layout.item_load_next_statements
    override fun initializeViewBinding(view: View) = ButtonProgressBinding.bind(view)

    override fun bind(viewBinding: ButtonProgressBinding, position: Int) {
        // Exactly one of the two views is visible: true shows only the bar, and false shows only
        // the button.
        viewBinding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE

        viewBinding.buttonLoadNextStatements.apply {
            visibility = if (!loading) View.VISIBLE else View.GONE
            setClickListener { adapter.loadNextStatements() }
        }

        viewBinding.executePendingBindings()
    }

    /**
     * The loading flag is the only binding argument, so two rows differ here only when that flag
     * differs.
     */
    override fun getBindingArgs() = arrayOf(loading)
}
