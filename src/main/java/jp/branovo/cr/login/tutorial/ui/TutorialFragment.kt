/*
 * Builds a ViewPager2 with one TutorialItem per TutorialPage value and drives it from the view
 * model. Page changes go to updateTutorialPage, and view-model events go to handleLoginState
 * through launchStateObserver. Both run in the view lifecycle's scope, so they stop with the view.
 * The button reads the position from viewState, not from the pager.
 */
package jp.branovo.cr.login.tutorial.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ButtonTabsBinding
import app.common2.Analytics
import app.tutorial.ui.TutorialItem
import app.tutorial.ui.handleLoginState
import app.tutorial.ui.launchStateObserver
import app.tutorial.ui.updateTutorialPage
import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.TutorialPage
import tutorial2.TutorialViewModel
import tutorial2.tutorialLoad

/**
 * チュートリアル画面: the members that app.tutorial.ui's senders and handlers use. Its pages are
 * the TutorialPage items; the button turns the page, and on the last page ends the tutorial
 * (tutorialLoad), whose event handleLoginState answers with the login screen.
 */
class TutorialFragment : Fragment(R.layout.fragment_tutorial) {

    val viewModel: TutorialViewModel by viewModel()

    val analytics: Analytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<ButtonTabsBinding>(view)!!
        // values() keeps declaration order, so the page order follows the order of TutorialPage's
        // constants.
        val adapter = GroupieAdapter().apply { addAll(TutorialPage.values().map { TutorialItem(it) }) }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each selection starts its own coroutine. updateTutorialPage is built with the
                // adapter, binding and fragment, and then called with the new position.
                viewLifecycleOwner.lifecycleScope.launch { updateTutorialPage(adapter, binding, this@TutorialFragment)(position) }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch(block = launchStateObserver(viewLifecycleOwner, viewModel.eventsFlow, handleLoginState(this)))
        binding.button.setOnClickListener {
            // Example with three pages: at position 1, next is 2 and the pager moves on; at
            // position 2, next is 3, which equals itemCount, so tutorialLoad runs instead.
            val next = viewModel.viewState.value.position + 1
            if (next < adapter.itemCount) {
                binding.viewPager.currentItem = next
            } else {
                // Launched in viewModelScope, so destroying the view while the load runs does not
                // cancel it.
                viewModel.viewModelScope.launch { viewModel.tutorialLoad() }
            }
        }
    }
}
