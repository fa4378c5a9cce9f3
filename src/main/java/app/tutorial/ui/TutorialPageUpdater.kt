package app.tutorial.ui

import app.binding2.ButtonTabsBinding
import tutorial.TutorialPage
import jp.branovo.cr.login.tutorial.ui.TutorialFragment
import kotlinx.coroutines.flow.update

fun updateTutorialPage(
    adapter: TutorialAdapter,
    binding: ButtonTabsBinding,
    fragment: TutorialFragment
): suspend (Int) -> Unit = { position ->
    val item = adapter.items.getOrNull(position) as TutorialItem
    val button = binding.button
    if (item.tutorialModel == TutorialPage.TUTORIAL_THREE) {
        button.text = fragment.getString(2131952097)
    } else {
        button.text = fragment.getString(2131952085)
    }
    fragment.viewModel.mutableViewState.update { it.copy(position = position) }
}
