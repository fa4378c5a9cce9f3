/*
 * Shows a plain icon-and-label row for one home section, taking both resources from the section
 * type. It has no click handling.
 */
package home.ui.adapter

import jp.branovo.cr.R
import android.view.View
import app.databinding3.ImageTextBinding
import app.ui.items.BindableItem

public class HomeUtilityItem(
  public val homeUtilityType: SectionType,
) : BindableItem<ImageTextBinding>(homeUtilityType.hashCode()) {

  override fun getLayout(): Int = R.layout.item_statement_loading

  override fun bind(
    viewBinding: ImageTextBinding,
    position: Int,
  ) {
    // Here the icon is set by resource id, whereas the error row builds a drawable first.
    viewBinding.iconImage.setImageResource(homeUtilityType.iconResId)
    viewBinding.labelText.text = viewBinding.root.context.getString(homeUtilityType.labelResId)
  }

  override fun initializeViewBinding(view: View): ImageTextBinding {
    return ImageTextBinding.bind(view)
  }

  override fun getBindingArgs(): Array<Any> {
    return arrayOf(homeUtilityType)
  }
}
