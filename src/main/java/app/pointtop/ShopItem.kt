package app.pointtop

import jp.branovo.cr.R

import android.view.View
import app.ui.binding3.ImageTextBaseBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import lorvano.RenewalV3PointHighRateShopModel

/**
 * ショップ一覧のアイテム
 */
class ShopItem(val shop: RenewalV3PointHighRateShopModel,
               val onClickListener: AccountActivityHelper,
) : BindableItem<ImageTextBaseBinding>(R.layout.image_text_base),
    id.a_2 {
    // 画像ローダー
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved on first use and then reused for every bind; synchronized so that concurrent
        // first access creates only one instance.
        b().a.d.a(null, ImageLoader::class, null)
    }

    override fun bind(viewBinding: ImageTextBaseBinding, position: Int) {
        // バナー画像
        val image = viewBinding.image
        // The request targets this item's image view, so a recycled view gets a new request for
        // its current shop on each bind.
        val builder = a2.h(image.context)
        builder.c = shop.shopBannerUrl
        builder.b(image)
        val request = builder.a()
        imageLoader.enqueue(request)

        // お店の名前
        viewBinding.subtitleText.text = shop.shopName

        // ポイント倍率
        viewBinding.titleText.text = shop.pointRate

        // アイテムクリック時
        viewBinding.root.setOnClickListener {
            onClickListener.onHighRateShopList()
        }
    }

    override fun getLayout(): Int = R.layout.image_text_base

    override fun initializeViewBinding(view: View): ImageTextBaseBinding = ImageTextBaseBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(R.layout.image_text_base)
}
