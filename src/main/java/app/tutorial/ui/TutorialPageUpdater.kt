/*
 * Builds a handler for page changes. It labels the button by which page the position shows and
 * then stores that position in the fragment's view state.
 */
package app.tutorial.ui

import app.binding2.ButtonTabsBinding
import com.xwray.groupie.GroupieAdapter
import tutorial.TutorialPage
import jp.branovo.cr.login.tutorial.ui.TutorialFragment
import kotlinx.coroutines.flow.update

fun updateTutorialPage(
    adapter: GroupieAdapter,
    binding: ButtonTabsBinding,
    fragment: TutorialFragment
): suspend (Int) -> Unit = { position ->
    val item = adapter.getItem(position) as TutorialItem
    val button = binding.button
    if (item.tutorialModel == TutorialPage.TUTORIAL_THREE) {
        // Only TUTORIAL_THREE gets this label. Every other page uses the label set below.
        button.text = fragment.getString(2131952097)
    } else {
        button.text = fragment.getString(2131952085)
    }
    fragment.viewModel.mutableViewState.update { it.copy(position = position) }
}
