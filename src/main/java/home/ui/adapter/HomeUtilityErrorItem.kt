/*
 * Shows an error row for one home section: the section type supplies the icon and label, and the
 * action button reports that type back. Because the type is passed on, a single listener can tell
 * which section failed.
 */
package home.ui.adapter

import jp.branovo.cr.R
import android.view.View
import app.databinding3.ActionRowBinding
import app.ui.items.BindableItem
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The superclass receives the type's hash code, so two items built with equal types pass the same
 * value.
 */
public class HomeUtilityErrorItem(
  public val homeUtilityType: SectionType,
  public val onUtilityErrorClickListener: OnErrorClickListener,
) : BindableItem<ActionRowBinding>(homeUtilityType.hashCode()) {

  override fun getLayout(): Int = R.layout.item_home_utility_error

  override fun bind(
    viewBinding: ActionRowBinding,
    position: Int,
  ) {
    val context = viewBinding.root.context
    viewBinding.iconView.setImageDrawable(
      context.getDrawable(homeUtilityType.iconResId),
    )
    viewBinding.labelText.text = context.getString(homeUtilityType.labelResId)

    viewBinding.actionButton.setOnSingleClickListener {
      // Sends the item's own type so that the caller knows which section to retry.
      onUtilityErrorClickListener.onClick(this.homeUtilityType)
    }
  }

  override fun initializeViewBinding(view: View): ActionRowBinding {
    return ActionRowBinding.bind(view)
  }

  override fun getBindingArgs(): Array<Any> {
    return arrayOf(homeUtilityType)
  }
}
