package app.push.ui

import app.core.EmptyParams
import app.error2.unwrap
import kotlinx.coroutines.flow.first

// Navigates to the welcome screen when the tutorial is to be shown, else to the dashboard; failures are ignored.
public suspend fun ShowTutorialCoroutine(showTutorialViewModel: ShowTutorialViewModel) {
    // Any failure, including a failed cast, ends the call without any navigation.
    runCatching {
        showTutorialViewModel.getShowTutorialUseCaseInterface(EmptyParams).first().unwrap<Boolean>()
    }.onSuccess { isShowTutorial ->
        if (isShowTutorial) {
            showTutorialViewModel.navigator.navigateToWelcome()
        } else {
            showTutorialViewModel.navigator.navigateToDashboard()
        }
    }
}
