/*
 * Renders one point-rate row in one of two modes. The summary row takes its texts from string
 * resources and shows a fixed drawable. The mission row shows the mission's point rate, title and
 * icon. The Coil image loader is fetched lazily from the root Koin scope the first time the item
 * binds. Each bind then enqueues one image request aimed at the row's image view.
 */
package app.state2

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.AbstractImageTwoTextBinding
import coil.request.ImageRequest
import jp.branovo.cr.pup.top.model.VelleRixModel
import org.koin.core.component.KoinComponent
import jp.branovo.cr.R

class PointMissionItem(
    val mission: VelleRixModel? = null,
    val isSummary: Boolean = false,
) : BindableItem<AbstractImageTwoTextBinding>(R.layout.item_achieved_financial_mission_item),
    KoinComponent {
    override fun getLayout(): Int = R.layout.item_achieved_financial_mission_item

    override fun initializeViewBinding(view: View): AbstractImageTwoTextBinding = AbstractImageTwoTextBinding.bind(view)

    /**
     * SYNCHRONIZED lazy runs the Koin lookup at most once per item instance, even if several
     * threads reach it.
     */
    private val imageLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ImageLoaderProvider(this, qualifier = null, parameters = null)
    )

    override fun bind(viewBinding: AbstractImageTwoTextBinding, position: Int) {
        viewBinding.apply {
            with(root.context) {
                // With no mission and isSummary false, both texts stay null.
                val (headerText, bodyText) = if (isSummary) {
                    Pair(
                        getString(R.string.p_group_point_rate),
                        getString(R.string.p_group_point_rate_description),
                    )
                } else {
                    Pair(
                        mission?.pointRate,
                        mission?.title,
                    )
                }

                // The percent unit is added only to a non-null header, so a null header leaves the
                // text null.
                firstTextView.text = headerText?.appendSuffix(getString(R.string.common_percent_unit))

                imageView.apply {
                    imageLoader.enqueue(
                        request = ImageRequest
                            .Builder(imageView.context)
                            .data(if (isSummary) getDrawable(R.drawable.ic_pup_24dp) else mission?.icon)
                            .target(imageView)
                            .build()
                    )

                    // A summary row always shows the image. A mission row shows it only when the
                    // icon string is non-null and non-empty.
                    visibility = if (isSummary || !mission?.icon.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                secondTextView.text = bodyText
            }
        }
    }

    override fun getBindingArgs(): Array<Any> =
        arrayOf(
            getLayout(),
        )
}
