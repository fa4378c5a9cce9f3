/*
 * Binds a banner thumbnail row in a list: the image is loaded from the banner's URL, and taps are
 * reported back with the whole banner model. The image loader is resolved from Koin only when the
 * first row is bound, and loading is queued rather than waited on.
 */
package home.ui.adapter

import jp.branovo.cr.R
import android.view.View
import app.benefit.BannerModel
import app.databinding3.ThumbnailCardBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.request.ImageRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import jp.branovo.cr.core.utils.setOnSingleClickListener

public class BannerItem(
  public val bannerModel: BannerModel?,
  public val onBannerClickListener: OnBannerClickListener,
  public val isEnabled: Boolean,
) : BindableItem<ThumbnailCardBinding>(R.layout.item_home_utility_banner),
  KoinComponent {

  /**
   * Resolved lazily from Koin; reading `.value` in `bind` triggers the lookup on first use.
   */
  private val lazyRenderer: Lazy<ImageLoader> = inject()

  override fun getLayout(): Int = R.layout.item_home_utility_banner

  override fun bind(
    viewBinding: ThumbnailCardBinding,
    position: Int,
  ) {
    val renderer = lazyRenderer.value
    // `bannerModel` may be null, in which case a null URL is handed to the request.
    val imageUrl = bannerModel?.imageUrl
    val request = ImageRequest.Builder(viewBinding.thumbnail.context)
      .data(imageUrl)
      .target(viewBinding.thumbnail)
      .build()
    renderer.enqueue(request)
    viewBinding.root.setOnSingleClickListener {
      // The listener receives the same nullable model, so it must handle a null banner.
      onBannerClickListener.onClick(bannerModel)
    }
  }

  override fun initializeViewBinding(view: View): ThumbnailCardBinding {
    return ThumbnailCardBinding.bind(view)
  }

  override fun getBindingArgs(): Array<Any?> {
    return arrayOf(bannerModel)
  }
}
