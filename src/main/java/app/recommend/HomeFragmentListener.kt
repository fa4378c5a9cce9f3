/*
 * Receives the tapped card's full content model, not just its id.
 */
package app.recommend

import app.benefit.RenewalV3RecommendContentModel

/** The home screen's answer to a tap on a recommend card (RecommendItem). */
interface HomeFragmentListener {
    fun onClickRecommend(recommendModel: RenewalV3RecommendContentModel)
}
