package app.push.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.security.GetShowTutorialBase
import app.tutorial.ui.TutorialNavigator
import kotlinx.coroutines.launch

/**
 * Holds the navigator and the use case that decides whether the tutorial is shown; once created,
 * it sends the user on by ShowTutorialCoroutine.
 */
public class ShowTutorialViewModel(
    public val navigator: TutorialNavigator,
    public val getShowTutorialUseCaseInterface: GetShowTutorialBase,
) : ViewModel() {
    init {
        viewModelScope.launch { ShowTutorialCoroutine(this@ShowTutorialViewModel) }
    }
}
