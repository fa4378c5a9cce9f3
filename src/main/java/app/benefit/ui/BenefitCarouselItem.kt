/*
 * Binds one home benefit panel: a horizontally snapping list of menu cards, an optional partner
 * block with image and texts, and a title chosen by membership rank. bind fills the shared
 * DefaultSettings adapter with one BenefitMenuItem per menu model and passes the same click
 * listener on to each card. Taps on the partner block and the action button go through
 * HomeBenefitClickHandler with kinds 0 and 1. The image loader comes from Koin on first use, and
 * unbind disposes the icon request so a recycled view does not get a stale image.
 */
package app.benefit.ui

import jp.branovo.cr.R
import android.view.View
import app.benefit.BenefitModel
import app.benefit.MembershipRank
import app.databinding3.RecyclerPanelBinding
import home.benefit.DefaultSettings
import app.ui.items.BindableItem
import app.ui.snap.EdgeAwareSnapHelper
import coil.ImageLoader
import coil.dispose
import coil.load
import com.xwray.groupie.viewbinding.GroupieViewHolder
import org.koin.core.component.KoinComponent
import jp.branovo.cr.core.utils.attachSnapHelperOnce
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The item id is benefitModel.hashCode(), so two models with equal hashes get the same item id.
 */
class BenefitCarouselItem (
    val benefitModel: BenefitModel,
    val carouselAdapter: DefaultSettings,
    val onUtilityBenefitClickListener: OnUtilityBenefitClickListener,
) : BindableItem<RecyclerPanelBinding>(benefitModel.hashCode()), KoinComponent {

    /**
     * The loader is resolved on the first bind that loads an image and then reused; SYNCHRONIZED
     * means concurrent first reads all get the same loader.
     */
    private val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ImageLoader>()
    }

    override fun getLayout(): Int {
        return R.layout.item_home_utility_benefit
    }

    /**
     * Cancels any pending icon load before the view is handed back for reuse.
     */
    override fun unbind(viewHolder: GroupieViewHolder<RecyclerPanelBinding>) {
        viewHolder.binding.iconView.dispose()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: RecyclerPanelBinding, position: Int) {
        viewBinding.root.context.apply {
            viewBinding.itemList.apply {
                adapter = carouselAdapter
                // snap the carousel items while scrolling
                this.attachSnapHelperOnce(EdgeAwareSnapHelper())
            }

            // The title is hidden when the menu is empty, but the adapter still receives update
            // with the mapped list, empty or not.
            benefitModel.menu.let { models ->
                viewBinding.titleText.visibility = if (models.isNotEmpty())  View.VISIBLE else View.GONE

                carouselAdapter.update(models.map { BenefitMenuItem(it, onUtilityBenefitClickListener) })
            }

            benefitModel.partner.let { partnerModel ->
                viewBinding.contentGroup.visibility = if (partnerModel != null) {
                    // The block is shown whenever a partner exists; a null imageUrl only skips
                    // starting a load.
                    partnerModel.imageUrl?.let {
                        val imageLoader = lazyRepository.value
                        viewBinding.iconView.load(it, imageLoader)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // With no partner both texts become null, which clears text left by an earlier
                // bind.
                viewBinding.subtitleText.text = partnerModel?.title
                viewBinding.emptyText.text = partnerModel?.content
            }


            // Each of the three ranks picks its own string resource; any other rank leaves the
            // title null.
            viewBinding.titleText.text = when (benefitModel.portal) {
                MembershipRank.PREMIUM -> {
                    getString(R.string.basic_benfeit_title)
                }
                MembershipRank.GOLD -> {
                    getString(R.string.milestar_benfeit_title)
                }
                MembershipRank.PLATINUM -> {
                    getString(R.string.rakuten_benfeit_title)
                }
                else -> {
                    null
                }
            }

            viewBinding.dividerView.apply {
                clipToOutline = true
                // Each tap builds a new handler; kind 0 opens the partner's link.
                this.setOnSingleClickListener { (HomeBenefitClickHandler(this@BenefitCarouselItem, 0))(it) }
            }

            viewBinding.actionButton.apply {
                // Visibility follows the menu list, as the title's does; kind 1 opens the portal
                // page for the current card.
                visibility = if (benefitModel.menu.isEmpty()) View.GONE else View.VISIBLE
                this.setOnSingleClickListener { (HomeBenefitClickHandler(this@BenefitCarouselItem, 1))(it) }
            }
        }
    }

    override fun initializeViewBinding(view: View): RecyclerPanelBinding {
        return RecyclerPanelBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(benefitModel)

}
