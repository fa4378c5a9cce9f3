/*
 * Shows one BottomMenu as a list row with optional start and end icons, a title from labelRes, and
 * a tap that passes the menu to the owning adapter's listener. The item id is the hash of the
 * menu's tag, so two menus with the same tag get the same id.
 */
package app.bottommenu

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding4.ConstraintImageBinding
import app.binding4.ImageTextBinding
import app.ui.items.BindableItem
import app.view.setOnClick
import jp.branovo.cr.R
import jp.branovo.cr.views.bottommenu.BottomMenu

class BottomMenuItem(
    private val adapter: BottomMenuAdapter,
    private val menu: BottomMenu
) : BindableItem<ConstraintImageBinding>(menu.tag.hashCode()) {
    override fun bind(binding: ConstraintImageBinding, position: Int) {
        // Each icon branch sets visibility both ways, so a recycled row never keeps an icon or a
        // GONE state left over from an earlier menu.
        binding.firstImage.apply {
            menu.imageResStart?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
            }
        }

        binding.secondImage.apply {
            menu.imageResEnd?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
            }
        }

        binding.titleText.setText(menu.labelRes)
        binding.rootLayout.setOnClick {
            adapter.onItemClickListener.invoke(menu)
        }
    }

    override fun getLayout(): Int = R.layout.view_menu_item

    /**
     * The binding is created from the inflated view with DataBindingUtil's default component and
     * is returned as its ConstraintImageBinding supertype.
     */
    override fun initializeViewBinding(view: View): ConstraintImageBinding =
        ImageTextBinding(DataBindingUtil.getDefaultComponent(), view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(menu)
}
