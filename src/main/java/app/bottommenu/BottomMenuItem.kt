package app.bottommenu

import android.view.View
import app.binding4.ItemBottomMenuBinding
import app.ui.items.BindableItem
import app.view.setOnClick
import jp.branovo.cr.R
import jp.branovo.cr.views.bottommenu.BottomMenu

class BottomMenuItem(
    private val adapter: BottomMenuAdapter,
    private val menu: BottomMenu
) : BindableItem<ItemBottomMenuBinding>(menu.tag.hashCode()) {
    override fun bind(binding: ItemBottomMenuBinding, position: Int) {
        // Both branches set visibility explicitly, because recycled views keep the state from the
        // previous menu.
        binding.imageIconStart.apply {
            menu.imageResStart?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
            }
        }

        binding.imageIconEnd.apply {
            menu.imageResEnd?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
            }
        }

        binding.titleText.setText(menu.labelRes)
        // The listener is read from the adapter at click time, so it always invokes the adapter's
        // current callback.
        binding.container.setOnClick {
            adapter.onItemClickListener.invoke(menu)
        }
    }

    override fun getLayout(): Int = R.layout.item_bottom_menu

    override fun initializeViewBinding(view: View): ItemBottomMenuBinding = ItemBottomMenuBinding.bind(view)

    /**
     * Contents drive change detection: the row rebinds only when the menu compares unequal.
     */
    override fun getContents(): Array<out Any> = arrayOf(menu)
}
