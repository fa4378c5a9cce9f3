/*
 * Defines a button item with a browser icon for one transition entry. It binds the title and the
 * enabled state from the transition type, and forwards clicks with the entry and the VelleRix
 * model to the listener's handleTransition.
 */
package vellerix

import jp.branovo.cr.R

import dranodor.OpenType
import android.view.View
import app.ui.items.BindableItem
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import app.ui.binding3.SingleButtonBinding
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The item is constructed with the transition info's hash code, the same way as the plain button
 * item.
 */
class PupTransitionIconButtonItem(
    val transitionInfo: PupTransitionInfoModel,
    val onPupSubMissionClickListener: MissionActionListener,
    val velleRixModel: VelleRixModel
): BindableItem<SingleButtonBinding>(transitionInfo.hashCode()) {
    
    override fun getLayout(): Int = R.layout.item_pup_button_with_icon

    override fun bind(viewBinding: SingleButtonBinding, position: Int) {
        with(viewBinding as SingleButtonBinding) {
            val buttonText = transitionInfo.buttonTitle
            with(button){
                text = buttonText
                isEnabled = transitionInfo.transitionType != OpenType.NONE
                // The browser icon is only shown while the button is enabled
                val drawable = context.getDrawable(R.drawable.ic_outline_open_in_browser_24)
                // This reads isEnabled back, so the enabled state must be assigned above before
                // the icon is chosen.
                icon = if(isEnabled) drawable else null
                this.setOnSingleClickListener {
                    onPupSubMissionClickListener.handleTransition(transitionInfo, velleRixModel)
                }
            }
        }
    }


    override fun initializeViewBinding(view: View): SingleButtonBinding {
        // Unlike the plain button item, this binds through the generated binding class directly
        // rather than through DataBindingUtil.
        return SingleButtonBinding.bind(view)
    }

    override fun getBindingArgs(): Array<out Any> = arrayOf(transitionInfo)
}
