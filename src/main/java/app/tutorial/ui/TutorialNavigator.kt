/*
 * Two exits from the start flow; an implementation decides how each screen is opened.
 */
package app.tutorial.ui

/**
 * The tutorial screens' navigator, bound in Koin: after the start, ShowTutorialCoroutine sends the
 * user to the welcome (tutorial) screens or straight to the dashboard.
 */
interface TutorialNavigator {
    fun navigateToWelcome()

    fun navigateToDashboard()
}
