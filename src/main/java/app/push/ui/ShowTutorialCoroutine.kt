package app.push.ui

import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import usecase.NoParams

// Navigates to the welcome screen when the tutorial is to be shown, else to the dashboard; failures are ignored.
public suspend fun ShowTutorialCoroutine(showTutorialViewModel: ShowTutorialViewModel) {
    // Any failure, including a failed cast, ends the call without any navigation.
    runCatching {
        I_2.F(O_2.V(showTutorialViewModel.getShowTutorialUseCaseInterface.execute(NoParams))) as Boolean
    }.onSuccess { isShowTutorial ->
        if (isShowTutorial) {
            showTutorialViewModel.navigator.navigateToWelcome()
        } else {
            showTutorialViewModel.navigator.navigateToDashboard()
        }
    }
}
