/*
 * Keeps the tutorial screen's state in a StateFlow and its one-off events in a SharedFlow. It
 * exposes read-only views, while the mutable flows stay module-internal for extensions such as
 * tutorialLoad.
 */
package tutorial2

import androidx.lifecycle.ViewModel
import app.security.SecureUseCase
import app.tutorial.ui.TutorialNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class TutorialViewModel(
    internal val setShowTutorialUseCaseInterface: SecureUseCase,
    internal val tutorialNavigator: TutorialNavigator
) : ViewModel() {

    internal val mutableViewState: MutableStateFlow<TutorialViewState> = MutableStateFlow(TutorialViewState())
    val viewState = mutableViewState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost.
     */
    internal val events = MutableSharedFlow<TutorialBase>()

    val eventsFlow = events.asSharedFlow()
}
