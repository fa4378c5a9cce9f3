/*
 * Inflates the home recommend item layout and binds a RecommendItem to it through
 * ShimmerCardBinding2. It then checks whether the shimmer and title are visible and whether the
 * card view is enabled. The content string and the transition type are the only inputs that vary
 * between the two binds.
 */
package app.recommend

import android.app.Application
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.benefit.RenewalV3RecommendContentModel
import app.databinding3.ShimmerCardBinding2
import app.transition.model.TransitionInfoModel
import app.transition.model.TransitionType
import jp.branovo.cr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A home recommend card shows its shimmer until its content has come, and a card that leads
// nowhere (transition NONE) is disabled.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendItemTest {

    private fun bind(content: String, type: TransitionType): ShimmerCardBinding2 {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set on the application itself, so every later inflation in this process
        // uses it too.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_utility_recommend_item, null)
        // The same string is also assigned to item.content before binding, so model and item
        // agree.
        val model = RenewalV3RecommendContentModel(measureId = "m", content = content, transitionInfo = TransitionInfoModel(type))
        // The listener does nothing, since clicks are not exercised.
        val item = RecommendItem(false, model, object : HomeFragmentListener {
            override fun onClickRecommend(recommendModel: RenewalV3RecommendContentModel) {}
        })
        item.content = content
        val binding = ShimmerCardBinding2.bind(view)
        // Position 0 is passed, and the views are read straight from the binding afterwards.
        item.bind(binding, 0)
        return binding
    }

    @Test
    fun emptyContentShowsShimmerAndNoneTransitionDisablesCard() {
        // Empty content counts as still loading: shimmer shown, title hidden. The NONE transition
        // disables the card.
        val loading = bind("", TransitionType.NONE)
        assertTrue(loading.shimmerLayout.isVisible)
        assertFalse(loading.titleText.isVisible)
        assertFalse(loading.cardView.isEnabled)

        // Non-empty content hides the shimmer and becomes the title text, and BROWSER leaves the
        // card enabled.
        val loaded = bind("Offer", TransitionType.BROWSER)
        assertFalse(loaded.shimmerLayout.isVisible)
        assertEquals("Offer", loaded.titleText.text.toString())
        assertTrue(loaded.cardView.isEnabled)
    }
}
