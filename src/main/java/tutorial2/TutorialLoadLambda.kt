/*
 * Saves false through the use case and takes its first result. TutorialCompanion is emitted only
 * on success; otherwise nothing happens.
 */
package tutorial2

import app.security.SetShowTutorialParams
import app.error2.getOrThrow
import kotlinx.coroutines.flow.first

internal suspend fun TutorialViewModel.tutorialLoad() {
    runCatching {
        setShowTutorialUseCaseInterface(SetShowTutorialParams(false)).first()
            .getOrThrow<Unit>()
    }.onSuccess {
        events.emit(TutorialCompanion)
    }
}
