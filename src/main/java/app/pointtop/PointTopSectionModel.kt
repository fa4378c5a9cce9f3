/*
 * Binds one point-top page as a scrolling list. A PointTopPageModel adapter, imported as SplitNum,
 * is made for the page type and filled with row models chosen from that type and from
 * PointTopModel. The collect page can offer life-choice, shop and electricity rows, and the use
 * page always gets charge, list and exchange rows.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ScrollListBaseBinding
import app.ui.items.BindableItem
import jp.branovo.cr.R
import lorvano.EntryStatus
import lorvano.PointTopModel
import app.pointtop.PointTopPageModel as SplitNum

internal class PointTopSectionModel(
    val pointTopModel: PointTopModel,
    val pageType: PageType,
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen
) : BindableItem<ViewBinding>(
    R.layout.item_point_top_list
) {
    override fun getLayout(): Int = R.layout.item_point_top_list

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ScrollListBaseBinding
        // A new adapter is built on every bind and attached before its contents are cleared and
        // replaced, so the rows shown always come from this bind's PointTopModel.
        val splitNum = SplitNum(pointTopModel, pageType, onClickListener, onTouchListener)
        viewBinding.recyclerView.adapter = splitNum
        splitNum.clear()
        val items = mutableListOf<BindableItem<*>>()
        // The section content depends on the adapter's page type
        when (splitNum.pageType) {
            // The page of earning points (the electricity section).
            PageType.Collect -> {
                // ENTERED still adds LifeChoiceModel, which then hides its button, and only
                // NOT_APPLICABLE leaves the row out. Shops are checked here as well, so
                // PointMasterModel is added only when it would show its list.
                if (splitNum.pointTopModel.renleLixStatus !== EntryStatus.NOT_APPLICABLE) {
                    items.add(LifeChoiceModel(pointTopModel = splitNum.pointTopModel, onClickListener = splitNum.onClickListener))
                }

                if (!splitNum.pointTopModel.shops.isNullOrEmpty()) {
                    items.add(PointMasterModel(splitNum.pointTopModel, splitNum.onClickListener, splitNum.onTouchListener))
                }

                items.add(ElectricityButtonModel(onClickListener = splitNum.onClickListener))
            }

            // The page of using points (the mobile deposit section).
            PageType.USE -> {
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
        // Any page type other than Collect and USE reaches this with an empty list.
        splitNum.update(items)
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ScrollListBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_list)
}
