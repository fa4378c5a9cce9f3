/*
 * Binds one menu card inside the benefit carousel. It loads the card image with the Koin-provided
 * loader, fills three text views from the menu model, and opens the model's link through the
 * shared listener when the card is tapped. Unbinding disposes the image request so recycled cards
 * do not show a stale image.
 */
package app.benefit.ui

import jp.branovo.cr.R
import android.view.View
import app.benefit.BenefitMenuModel
import app.databinding3.InfoCardBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.dispose
import coil.load
import com.xwray.groupie.viewbinding.GroupieViewHolder
import org.koin.core.component.KoinComponent
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The item id is the hash of benefitMenuModel.id, so menu models with the same id get the same
 * item id.
 */
class BenefitMenuItem(
    val benefitMenuModel: BenefitMenuModel,
    val onUtilityBenefitClickListener: OnUtilityBenefitClickListener,
) : BindableItem<InfoCardBinding>(benefitMenuModel.id.hashCode()), KoinComponent {

    private val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ImageLoader>()
    }

    override fun getLayout(): Int {
        return R.layout.item_home_utility_benefit_carousel
    }

    override fun unbind(viewHolder: GroupieViewHolder<InfoCardBinding>) {
        viewHolder.binding.iconView.dispose()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: InfoCardBinding, position: Int) {
        val imageLoader = lazyRepository.value
        val binding = viewBinding
        binding.iconView.load(benefitMenuModel.imageUrl, imageLoader)
        // The view names do not match the fields: category goes to valueText, title to
        // subtitleText and content to titleText.
        binding.valueText.text = benefitMenuModel.category
        binding.subtitleText.text = benefitMenuModel.title
        binding.titleText.text = benefitMenuModel.content

        // click handler for the whole card
        viewBinding.cardView.setOnSingleClickListener {
            // linkUrl is read from the model at tap time and passed as is.
            onUtilityBenefitClickListener.openExternalLink(benefitMenuModel.linkUrl)
        }
    }

    override fun initializeViewBinding(view: View): InfoCardBinding {
        return InfoCardBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(benefitMenuModel)
}
