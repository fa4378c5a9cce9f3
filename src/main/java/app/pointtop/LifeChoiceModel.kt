/*
 * Binds the point-top life-choice row. The action button first gets its click handler, and then
 * its visibility and label follow the entry status carried in PointTopModel.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ButtonBaseBinding
import app.cardaction.args.UiCallback
import app.ui.items.BindableItem
import jp.branovo.cr.R
import lorvano.EntryStatus
import lorvano.PointTopModel
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class LifeChoiceModel(
    val pointTopModel: PointTopModel,
    val onClickListener: AccountActivityHelper,
) : BindableItem<ViewBinding>(
    R.layout.item_point_top_life_choice
) {
    override fun getLayout(): Int = R.layout.item_point_top_life_choice

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ButtonBaseBinding
        viewBinding.actionButton.apply {
            // The listener is set before the status check, so even a button hidden for ENTERED
            // carries it. this@LifeChoiceModel is needed because a bare this inside apply is the
            // button.
            this.setOnSingleClickListener { (UiCallback(this@LifeChoiceModel, 8))(it) }
            // ENTERED hides the button, while CAN_ENTRY and SHOULD_START show it with strings
            // PUPNOTE0051 and PUPNOTE0050. NOT_APPLICABLE leaves both visibility and text as they
            // were.
            when (pointTopModel.renleLixStatus) {
                EntryStatus.ENTERED -> {
                    visibility = View.GONE
                }

                EntryStatus.CAN_ENTRY -> {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.PUPNOTE0051)
                }

                EntryStatus.SHOULD_START -> {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.PUPNOTE0050)
                }

                EntryStatus.NOT_APPLICABLE -> Unit

                // The statuses that this version does not name leave the button as it was too.
                else -> Unit
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ButtonBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_life_choice)
}
