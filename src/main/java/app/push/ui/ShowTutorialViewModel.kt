package app.push.ui

import androidx.lifecycle.ViewModel
import domain.GetShowTutorialUseCaseInterface
import app.tutorial.ui.TutorialNavigator

/**
 * Holds the navigator and the use case that decides whether the tutorial is shown.
 */
public class ShowTutorialViewModel(
    public val navigator: TutorialNavigator,
    public val getShowTutorialUseCaseInterface: GetShowTutorialUseCaseInterface,
) : ViewModel()
