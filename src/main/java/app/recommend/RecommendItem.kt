/*
 * Binds one recommendation card. A shimmer placeholder shows until `content` is set, and then the
 * title text replaces it. The subtitle string comes from the isLanroTro flag or from the model's
 * measure id. Tapping the card passes its model to the click listener.
 */
package app.recommend

import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import android.view.View
import androidx.core.view.isVisible
import app.benefit.RenewalV3RecommendContentModel
import app.databinding3.ShimmerCardBinding2
import app.transition.model.TransitionType
import app.ui.items.BindableItem
import jp.branovo.cr.core.utils.setOnSingleClickListener

class RecommendItem(
    val isLanroTro: Boolean,
    val recommendModel: RenewalV3RecommendContentModel,
    val clickListener: HomeFragmentListener
) : BindableItem<ViewBinding>(R.layout.item_home_utility_recommend_item) {

    var content: String = ""

    override fun getLayout(): Int = R.layout.item_home_utility_recommend_item

    override fun bind(viewBinding: ViewBinding, position: Int): Unit = with(viewBinding as ShimmerCardBinding2) {
        val context = root.context

        // Picks the first title type whose measureId contains the model's measure id, and falls
        // back to OTHER_TITLE when none matches.
        val titleType = RecommendTitleType.values().firstOrNull { it.measureId.contains(recommendModel.measureId) }
            ?: RecommendTitleType.OTHER_TITLE

        // With isLanroTro true, the title type is ignored and every card gets the same subtitle.
        val subtitleRes = if (isLanroTro) {
            R.string.placeholder_recommend_top_title
        } else {
            when (titleType) {
                RecommendTitleType.TOP_TITLE -> R.string.placeholder_recommend_other_title
                RecommendTitleType.OTHER_TITLE -> R.string.placeholder_recommend_default_title
                RecommendTitleType.BOTTOM_TITLE -> R.string.placeholder_recommend_bottom_title
            }
        }

        // Empty content shows the shimmer and hides the title, and any text does the reverse, so
        // the two never show together.
        shimmerLayout.isVisible = content.isEmpty()
        titleText.text = content
        titleText.isVisible = content.isNotEmpty()
        subtitleText.text = context.getString(subtitleRes)
        // Cards whose transition type is NONE are disabled.
        cardView.isEnabled = recommendModel.transitionInfo.transitionType != TransitionType.NONE

        cardView.setOnSingleClickListener {
            clickListener.onClickRecommend(recommendModel)
        }
    }

    override fun initializeViewBinding(view: View) = ShimmerCardBinding2.bind(view)

    override fun getBindingArgs(): Array<Any> = arrayOf<Any>(recommendModel)
}
