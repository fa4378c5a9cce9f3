/*
 * Binds one sub-mission row: point rate caption, title, an optional icon loaded through the lazily
 * resolved image loader, dividers, an HTML message, a detail link and a nested list of transition
 * items. Clicks on the detail link and on transition items go to the given MissionActionListener.
 * The nested adapter is created once per item and reused on every bind.
 */
package pup.mission.ui2

import R1.i_2
import Y2.o
import coil.request.h
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding3.ListDetailBinding
import jp.branovo.cr.R
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import app.ui.items.BindableItem
import vellerix.MissionActionListener
import vellerix.PupTransitionSection
import jp.branovo.cr.core.utils.underline
import jp.branovo.cr.core.utils.fromHtml

class PupSubMissionItem(
        private val pupSubMissionModel: PupSubMissionModel,
        private val isLast: Boolean,
        private val isFirst: Boolean,
        private val isHighlighted: Boolean,
        private val onPupSubMissionClickListener: MissionActionListener,
        private val velleRixModel: VelleRixModel
) : BindableItem<ListDetailBinding>(pupSubMissionModel.hashCode()), id.a_2 {

    override fun b(): hd.a_2 = o.x()

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ListDetailBinding, position: Int) {
        viewBinding.run {
            pupSubMissionModel.pointRate.let {
                // let is called without ?., so the caption is formatted whether or not a rate is
                // set.
                viewBinding.captionView.text = root.context.getString(R.string.digit, it)
                viewBinding.valueView.text = pupSubMissionModel.title
            }

            // The icon view is hidden when icon is null or empty; the lines below run either way.
            iconView.isGone = pupSubMissionModel.icon.isNullOrEmpty()
            val request = h(iconView.context)
            request.c = pupSubMissionModel.icon
            request.b(iconView)
            imageLoader.b(request.a())

            // Erase the divider partially.
            if (!isFirst) {
                // Every row but the first hides its top divider.
                viewBinding.dividerTop.isVisible = false
            }
            // The bottom divider shows only on a row that is neither last nor highlighted.
            viewBinding.dividerBottom.isVisible = !isLast && !isHighlighted

            // A null message leaves the title text null.
            titleView.text = pupSubMissionModel.message?.let { it.fromHtml() }
            subtitleView.isGone = pupSubMissionModel.detail == null
            subtitleView.underline()
            // The click listener is set even when the subtitle is hidden.
            subtitleView.setOnClickListener { onPupSubMissionClickListener.onDetailClick(pupSubMissionModel) }
            // With a null list, this bind passes no items to the nested adapter.
            pupSubMissionModel.transitionInfoList?.let {
                itemList.run {
                    adapter = transitionInfoAdapter
                }
                transitionInfoAdapter.addTransitionItems(
                    transitionInfoList = it,
                    pupTransitionInfo = velleRixModel,
                    actionListener = onPupSubMissionClickListener
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ListDetailBinding = ListDetailBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(pupSubMissionModel)
    override fun getLayout(): Int = R.layout.pup_mission_sub_mission
    private val transitionInfoAdapter = PupTransitionSection()

    // Image loader resolved from the root scope of the DI container.
    private val imageLoader: i_2 by lazy<i_2>(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This is resolved on first access inside bind and then kept for this item's lifetime.
        b().a.d.a(null, i_2::class, null)
    }
}
