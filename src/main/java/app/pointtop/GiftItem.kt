/*
 * Binds one gift to its carousel cell. The thumbnail loads from the gift's image URL through the
 * image loader that Koin provides. A single-click listener builds a UiCallback on each tap and
 * invokes it with the tapped view. The same layout id goes both to the constructor and to
 * getLayout.
 */
package app.pointtop

import android.view.View
import app.cardaction.args.UiCallback
import app.ui.binding3.PointTopGiftDetailBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.request.ImageRequest
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener
import lorvano.LorvaNoGiftModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A gift of the point top's gift carousel (PointTopListItem): its image, and a tap that opens the
 * gift's exchange screen (UiCallback case 4).
 */
class GiftItem(
    val gift: LorvaNoGiftModel,
    val onClickListener: AccountActivityHelper,
) : BindableItem<PointTopGiftDetailBinding>(R.layout.item_point_top_gift_detail), KoinComponent {

    override fun getLayout(): Int = R.layout.item_point_top_gift_detail

    override fun bind(viewBinding: PointTopGiftDetailBinding, position: Int) {
        val image = viewBinding.thumbnail
        // The loader is fetched from Koin on every bind, and enqueue loads asynchronously, so the
        // image can appear after bind returns.
        get<ImageLoader>().enqueue(ImageRequest.Builder(image.context).data(gift.imageUrl).target(image).build())
        viewBinding.root.setOnSingleClickListener { (UiCallback(this, 4))(it) }
    }

    override fun initializeViewBinding(view: View): PointTopGiftDetailBinding = PointTopGiftDetailBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(gift)
}
