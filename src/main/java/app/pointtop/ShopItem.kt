/*
 * Binds one high-rate shop row. It loads the banner image with the Koin-provided Coil ImageLoader,
 * shows the shop's name and point rate, and forwards a row tap to
 * onClickListener.onHighRateShopList.
 */
package app.pointtop

import jp.branovo.cr.R

import android.view.View
import app.ui.binding3.ImageTextBaseBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.request.ImageRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import lorvano.RenewalV3PointHighRateShopModel
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * ショップ一覧のアイテム
 */
class ShopItem(val shop: RenewalV3PointHighRateShopModel,
               val onClickListener: AccountActivityHelper,
) : BindableItem<ImageTextBaseBinding>(R.layout.item_point_top_master_detail),
    KoinComponent {
    // 画像ローダー
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ImageLoader>()
    }

    override fun bind(viewBinding: ImageTextBaseBinding, position: Int) {
        // バナー画像
        val image = viewBinding.iconImage
        val builder = ImageRequest.Builder(image.context)
        builder.data(shop.shopBannerUrl)
        builder.target(image)
        val request = builder.build()
        // enqueue returns at once; Coil loads the banner in the background and sets it on the
        // image view when ready.
        imageLoader.enqueue(request)

        // お店の名前
        viewBinding.subtitleText.text = shop.shopName

        // ポイント倍率
        viewBinding.titleText.text = shop.pointRate

        // アイテムクリック時
        viewBinding.root.setOnSingleClickListener {
            // No shop data is passed, so every row triggers the same call.
            onClickListener.onHighRateShopList()
        }
    }

    override fun getLayout(): Int = R.layout.item_point_top_master_detail

    override fun initializeViewBinding(view: View): ImageTextBaseBinding = ImageTextBaseBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(R.layout.item_point_top_master_detail)
}
