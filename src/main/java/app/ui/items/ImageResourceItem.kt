/*
 * Shows one drawable resource in a Groupie list, identified and compared by its resource id, and
 * sets its margins at bind time.
 */
package app.ui.items

import android.view.View
import android.view.ViewGroup
import app.binding4.ImageBinding
import jp.branovo.cr.dallatec.R
import app.view.dpToPx

class ImageResourceItem(
    private val imageResId: Int
) : BindableItem<ImageBinding>(imageResId.toLong()) {

    override fun getLayout() = R.layout.item_image_resource

    override fun bind(viewBinding: ImageBinding, position: Int) {
        viewBinding as ImageBinding
        val context = viewBinding.root.context

        viewBinding.imageView.apply {
            setImageResource(imageResId)
            // Margins are rewritten on every bind, so a recycled view does not keep the margins of
            // the image it showed before.
            with(layoutParams as ViewGroup.MarginLayoutParams) {
                // The arrow keeps its current top margin; every other image gets a top margin of
                // 40 and a bottom margin of 16, both converted by dpToPx.
                if (imageResId == R.drawable.image_arrow_down) {
                    // この画像は下のMarginのみ調整する
                    setMargins(leftMargin, topMargin, rightMargin, dpToPx(context, 16))
                } else {
                    setMargins(leftMargin, dpToPx(context, 40), rightMargin, dpToPx(context, 16))
                }
                // Assigning the edited params back to the view is what applies the new margins;
                // mutating the object alone does not request a layout.
                layoutParams = this
            }
        }
    }

    override fun initializeViewBinding(view: View): ImageBinding {
        return ImageBinding.bind(view)
    }

    /**
     * Only the resource id takes part in equality, matching the id given to the constructor.
     */
    override fun getBindingArgs(): Array<out Any> {
        return arrayOf(imageResId)
    }
}
