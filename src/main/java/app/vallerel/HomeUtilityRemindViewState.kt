/*
 * View state for recommended content on the home tab.
 */
package app.vallerel

import app.benefit.RenewalV3RecommendContentModel
import app.benefit.RenewalV3TopCreditValleRelModel

data class HomeUtilityRemindViewState(
        val isSimplification: Boolean = false,
        val recommendList: List<RenewalV3RecommendContentModel>? = null,
        val recommendContentsModel: RenewalV3TopCreditValleRelModel? = null,
)
{
    /**
     * True only when recommendContentsModel is null; copy() re-runs the constructor, so the flag
     * stays in step.
     */
    val isContentsMissing: Boolean = recommendContentsModel?.let {
        false
    } ?: true

    companion object {

    }
}
