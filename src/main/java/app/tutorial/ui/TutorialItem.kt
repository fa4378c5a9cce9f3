/*
 * A list item that shows one TutorialPage: two texts and a background image. Its item id is
 * derived from the page's hash code, and the page is also its binding argument.
 */
package app.tutorial.ui

import android.view.View
import app.binding2.ItemHeaderBinding
import app.ui.items.BindableItem
import tutorial.TutorialPage

class TutorialItem(val tutorialModel: TutorialPage) :
    BindableItem<ItemHeaderBinding>(tutorialModel.hashCode().toLong()) {

    override fun getLayout(): Int = 2131493112

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        val context = viewBinding.root.context
        val tutorialModel = this.tutorialModel
        viewBinding.subtitleText.text = context.getString(tutorialModel.titleRes)
        // A null subtitleRes sets the text to null, which clears any text left from an earlier
        // bind.
        viewBinding.titleText.text = tutorialModel.subtitleRes?.let { context.getString(it) }
        viewBinding.imageView.setBackgroundResource(tutorialModel.imageRes)
    }

    override fun initializeViewBinding(view: View): ItemHeaderBinding {
        return ItemHeaderBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(tutorialModel)
}
