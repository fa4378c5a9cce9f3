/*
 * Shows a fixed header row whose two texts are the point rate title and its description, the same
 * strings as the summary row of PointMissionItem. It carries no data.
 */
package app.state2

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.AbstractTwoTextBinding
import jp.branovo.cr.R

class PointRateHeaderItem : BindableItem<AbstractTwoTextBinding>(R.layout.p_group_point_rate_s3_header_two_text) {
    override fun getLayout(): Int = R.layout.p_group_point_rate_s3_header_two_text

    override fun initializeViewBinding(view: View): AbstractTwoTextBinding = AbstractTwoTextBinding.bind(view)

    override fun bind(viewBinding: AbstractTwoTextBinding, position: Int) {
        viewBinding.apply {
            with(root.context) {
                firstTextView.text = getString(R.string.p_group_point_rate)
                secondTextView.text = getString(R.string.p_group_point_rate_description)
            }
        }
    }

    /**
     * Only the layout id is returned, so all instances give equal binding arguments.
     */
    override fun getBindingArgs(): Array<Any> =
        arrayOf(
            getLayout(),
        )
}
