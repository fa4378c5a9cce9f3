package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ScrollListBaseBinding
import app.ui.items.BindableItem
import jp.branovo.cr.R
import lorvano.EntryStatus
import lorvano.PointTopModel

internal class PointTopSectionModel(
    val pointTopModel: PointTopModel,
    val pageType: PageType,
    val onClickListener: EventItem,
    val onTouchListener: BaseScreen
) : BindableItem<ViewBinding>(
    layoutId = R.layout.item_scroll_list_base
) {
    override fun getLayout(): Int = R.layout.item_scroll_list_base

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ScrollListBaseBinding
        // A new adapter is made on each bind, so nested items never carry state over from an
        // earlier bind.
        val splitNum = SplitNum(pointTopModel, pageType, onClickListener, onTouchListener)
        viewBinding.recyclerView.adapter = splitNum
        // Clearing before the update makes the list hold only this bind's items, even if the
        // adapter comes with content.
        splitNum.clear()
        val items = mutableListOf<BindableItem<*>>()
        // The section content depends on the adapter's page type
        when (splitNum.pageType) {
            PageType.Electricity -> {
                // Identity comparison is enough here because enum constants are singletons.
                if (splitNum.pointTopModel.renleLixStatus !== EntryStatus.NOT_APPLICABLE) {
                    items.add(LifeChoiceModel(pointTopModel = splitNum.pointTopModel, onClickListener = splitNum.onClickListener))
                }

                if (!splitNum.pointTopModel.shops.isNullOrEmpty()) {
                    items.add(PointMasterModel(splitNum.pointTopModel, splitNum.onClickListener, splitNum.onTouchListener))
                }

                items.add(ElectricityButtonModel(onClickListener = splitNum.onClickListener))
            }

            PageType.MobileDeposit -> {
                items.add(ChargeButtonModel(onClickListener = splitNum.onClickListener))
                items.add(
                    PointTopListItem(
                        splitNum.pointTopModel,
                        splitNum.onClickListener,
                        splitNum.onTouchListener
                    )
                )
                items.add(ExchangeButtonModel(onClickListener = splitNum.onClickListener))
            }

            else -> Unit
        }
        splitNum.update(items)
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ScrollListBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_scroll_list_base)
}
