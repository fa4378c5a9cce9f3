/*
 * Defines a plain button item for one transition entry. On bind, it shows the entry's title,
 * disables the button when the transition type is NONE, and sends clicks, together with the entry
 * and the VelleRix model, to the listener's handleTransition.
 */
package vellerix

import jp.branovo.cr.R

import dranodor.OpenType
import android.view.View
import app.ui.items.BindableItem
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import androidx.databinding.DataBindingUtil
import app.ui.binding3.ButtonBinding2
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The base item is built from the transition info's hash code, so two infos with equal hashes give
 * the same value here.
 */
class PupTransitionButtonItem(
    val transitionInfo: PupTransitionInfoModel,
    val onPupSubMissionClickListener: MissionActionListener,
    val velleRixModel: VelleRixModel,
): BindableItem<ButtonBinding2>(transitionInfo.hashCode()) {
    override fun getLayout(): Int = R.layout.item_pup_button
    override fun bind(viewBinding: ButtonBinding2, position: Int) {
        with(viewBinding as ButtonBinding2) {
            val buttonText = transitionInfo.buttonTitle
            with(this.actionButton){
                text = buttonText
                // NONE is the only type that disables the button. Every other type leaves it
                // enabled.
                isEnabled = transitionInfo.transitionType != OpenType.NONE
                this.setOnSingleClickListener {
                    onPupSubMissionClickListener.handleTransition(transitionInfo, velleRixModel)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ButtonBinding2 {
        // DataBindingUtil.bind can return null. The non-null assertion makes a view without a
        // matching binding throw at this point.
        return DataBindingUtil.bind<ButtonBinding2>(view)!!
    }

    /**
     * The binding args carry the whole transition info rather than a layout id.
     */
    override fun getBindingArgs(): Array<out Any> = arrayOf(transitionInfo)
}
