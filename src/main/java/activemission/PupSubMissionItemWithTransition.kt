/*
 * Binds one sub mission into the item_non_financial_sub_mission layout. Its image loads through
 * the injected Coil loader, and a nested adapter draws its transition buttons. Taps on the detail
 * link and on the transition buttons both go to the shared MissionActionListener.
 */
package activemission

import jp.branovo.cr.R

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding3.ListDetailBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.load
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import jp.branovo.cr.pup.top.model.VelleRixModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vellerix.MissionActionListener
import vellerix.PupTransitionSection
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.underline
import jp.branovo.cr.core.utils.fromHtml

/**
 * A sub mission not yet achieved, with its transition buttons. Rows of one category are drawn as
 * one group: the label shows on the group's first row, the divider under each row that the group
 * goes on after.
 */
class PupSubMissionItemWithTransition(
    private val subMissionInfo: PupSubMissionModel,
    private val isEndOfList: Boolean,
    private val sameCategoryWithPreviousItem: Boolean,
    private val sameCategoryWithNextItem: Boolean,
    private val onPupSubMissionClickListener: MissionActionListener,
    private val velleRixModel: VelleRixModel,
) : BindableItem<ListDetailBinding>(subMissionInfo.hashCode().toLong()), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which is the first bind.
     */
    private val imageLoader: ImageLoader by inject()

    /**
     * One adapter per row item, reused across binds of this item.
     */
    private val transitionAdapter = PupTransitionSection()

    override fun getLayout(): Int = R.layout.item_non_financial_sub_mission

    override fun bind(viewBinding: ListDetailBinding, position: Int) {
        with(viewBinding) {
            labelIcon.isVisible = !sameCategoryWithPreviousItem
            label.isVisible = !sameCategoryWithPreviousItem
            label.text = subMissionInfo.title
            // Example: a row of the same category as the next row but with isEndOfList true hides
            // the divider, so the last row never draws one.
            labelDivider.isVisible = sameCategoryWithNextItem && !isEndOfList
            iconView.isVisible = subMissionInfo.icon.isNullOrEmpty().not()
            iconView.load(subMissionInfo.icon, imageLoader)
            // A null message leaves the text null, which shows an empty view.
            halfWidth.text = subMissionInfo.message?.fromHtml()
            fullWidth.isVisible = subMissionInfo.detail != null
            fullWidth.underline()
            fullWidth.setOnSingleClickListener {
                onPupSubMissionClickListener.showMissionDetail(subMissionInfo.detail)
            }
            // Visible only for a non-null, non-empty list; an empty list still gets the adapter
            // and an empty add below.
            itemList.isVisible = subMissionInfo.transitionInfoList?.isNotEmpty() == true
            subMissionInfo.transitionInfoList?.let {
                itemList.adapter = transitionAdapter
                transitionAdapter.addTransitionItems(it, velleRixModel, onPupSubMissionClickListener)
            }
        }
    }

    /**
     * The model also supplies the item id, through its hashCode, in the constructor.
     */
    override fun getBindingArgs(): Array<out Any?> = arrayOf(subMissionInfo)

    override fun initializeViewBinding(view: View): ListDetailBinding = ListDetailBinding.bind(view)
}
