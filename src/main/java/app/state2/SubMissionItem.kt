/*
 * Renders one sub-mission row: its title, its point rate followed by a percent sign, and its icon
 * loaded through Coil. The ImageLoader comes lazily from the root Koin scope through
 * SubMissionImageLoaderProvider, at most once per item. isLast decides whether childView is shown.
 * SubMissionListItem creates these rows and sets isLast.
 */
package app.state2

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.AbstractViewImageTextBinding
import coil.request.ImageRequest
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import org.koin.core.component.KoinComponent
import jp.branovo.cr.R

internal class SubMissionItem(
    val subMission: PupSubMissionModel,
    val isLast: Boolean,
) : BindableItem<AbstractViewImageTextBinding>(R.layout.item_achieved_mission_detail),
    KoinComponent {
    override fun getLayout(): Int = R.layout.item_achieved_mission_detail

    override fun initializeViewBinding(view: View): AbstractViewImageTextBinding =
        AbstractViewImageTextBinding.bind(view)

    private val imageLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SubMissionImageLoaderProvider(this, qualifier = null, parameters = null)
    )

    override fun bind(viewBinding: AbstractViewImageTextBinding, position: Int) {
        viewBinding.apply {
            with(subMission) {
                // A null point rate sets the text to null, so no lone percent sign appears.
                secondTextView.text = pointRate?.appendSuffix("%")
                firstTextView.text = title
                imageView.apply {
                    // Visibility depends only on the icon string: a null or empty icon hides the
                    // view, and the request is still enqueued with that value.
                    visibility = if (icon.isNullOrEmpty()) View.GONE else View.VISIBLE
                    imageLoader.enqueue(
                        request = ImageRequest
                            .Builder(imageView.context)
                            .data(icon)
                            .target(imageView)
                            .build()
                    )
                }
                // Example: in a list of three rows, only the third hides childView.
                childView.visibility = if (isLast) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun getBindingArgs(): Array<Any> =
        arrayOf(
            getLayout(),
        )
}
