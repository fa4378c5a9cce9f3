/*
 * Binds a parent mission (VelleRixModel) into the item_financial_mission card. The card shows the
 * icon thumbnail, point rate, title, HTML message, a clickable detail link, the mission's own
 * transition tags and a nested list of sub-missions. That list is rebuilt on each bind. When the
 * parent has a non-empty transition list, a synthetic sub-mission carrying the parent's detail and
 * transitions comes first, followed by the model's pupSubMission entries. All clicks go to the
 * single listener passed in.
 */
package pup.mission.ui

import jp.branovo.cr.R

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding3.ItemDetailBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.load
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vellerix.MissionActionListener
import vellerix.VelleRixSection
import vellerix.PupTransitionSection
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.underline
import jp.branovo.cr.core.utils.fromHtml

/**
 * PUP案件リストのアイテム
 */
internal class VelleRixItem(
    private val velleRixModel: VelleRixModel,
    private val onPupSubMissionClickListener:MissionActionListener,
) : BindableItem<ItemDetailBinding>(velleRixModel.hashCode().toLong()), KoinComponent {

    /**
     * inject() is lazy, so Koin resolves the loader on first access, which happens during the
     * first bind.
     */
    private val imageLoader: ImageLoader by inject()

    override fun getLayout(): Int = R.layout.item_financial_mission

    /**
     * This section and the transition section below belong to this item and are reused by each
     * bind.
     */
    private val subMissionAdapter = VelleRixSection()
    private val transitionAdapter = PupTransitionSection()

    override fun bind(viewBinding: ItemDetailBinding, position: Int) {
        with(viewBinding){
            // The thumbnail is visible only for a non-null, non-empty icon. load is still called
            // with a null or empty value.
            thumbnailView.isVisible = velleRixModel.icon.isNullOrEmpty().not()
            thumbnailView.load(velleRixModel.icon, imageLoader)
            // pointRate is formatted into the point_second string using the root view's context.
            dateView.text = viewBinding.root.context.getString(R.string.point_second,velleRixModel.pointRate)
            priceView.text = velleRixModel.title
            // A null message hides the subtitle, and the safe call below then sets its text to
            // null.
            subtitleView.isVisible = velleRixModel.message !=null;
            subtitleView.text = velleRixModel.message?.fromHtml()
            titleView.isVisible = velleRixModel.detail != null;
            titleView.underline()
            titleView.setOnSingleClickListener {
                onPupSubMissionClickListener.showMissionDetail(velleRixModel.detail)
            }
            // A null transition list skips the tag adapter setup entirely, and tagList visibility
            // is not changed here.
            velleRixModel.transitionInfoList?.let {
                tagList.adapter = transitionAdapter
                transitionAdapter.addTransitionItems(it,velleRixModel,onPupSubMissionClickListener)
            }

            // Example: two transitions and three sub-missions give four entries, with the
            // synthetic one first. An empty transition list and a null pupSubMission give an empty
            // list, which is still passed to the adapter.
            buildList {
                // 親案件の詳細と遷移先を先頭のサブ案件として追加
                if (velleRixModel.transitionInfoList?.isNotEmpty() == true){
                    add(
                        PupSubMissionModel(detail = velleRixModel.detail,
                            transitionInfoList = velleRixModel.transitionInfoList)
                    )
                }
                velleRixModel.pupSubMission?.let {
                    addAll(it)
                }
            }.let{
                actionList.adapter = subMissionAdapter
                // The parent model goes along with the list, so each sub-mission row can pass it
                // to its own transition section.
                subMissionAdapter.addMissionItems(it,onPupSubMissionClickListener,true,velleRixModel)
            }
        }
    }

    override fun getBindingArgs(): Array<out Any?> = arrayOf(velleRixModel)

    override fun initializeViewBinding(view: View): ItemDetailBinding {
        return ItemDetailBinding.bind(view)
    }
}
